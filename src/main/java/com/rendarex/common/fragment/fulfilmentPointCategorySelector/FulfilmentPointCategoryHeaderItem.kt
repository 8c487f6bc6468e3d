/*
 * Draws the fixed title row above the category list, using the same row layout as category entries
 * but with the selector title and body text style.
 */
package com.rendarex.common.fragment.fulfilmentPointCategorySelector

import com.rendarex.common.R
import com.rendarex.common.databinding.FulfilmentPointCategoryItemBinding
import com.xwray.groupie.databinding.BindableItem

class FulfilmentPointCategoryHeaderItem : BindableItem<FulfilmentPointCategoryItemBinding>() {
    override fun getLayout(): Int = R.layout.fulfilment_point_category_item

    override fun bind(viewBinding: FulfilmentPointCategoryItemBinding, position: Int) {
        // Both item types share this layout, so a recycled row may still hold a category's click
        // listener; clearing it keeps the title inert.
        viewBinding.root.setOnClickListener(null)
        with(viewBinding.categoryName) {
            setText(R.string.fulfilment_point_selector_title)
            setTextAppearance(R.style.TextAppearance_Body2)
        }
    }
}
