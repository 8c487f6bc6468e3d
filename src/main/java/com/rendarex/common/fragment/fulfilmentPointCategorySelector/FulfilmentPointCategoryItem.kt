/*
 * Shows one category as a tappable row, with its name from getName and a tap that runs the
 * supplied callback.
 */
package com.rendarex.common.fragment.fulfilmentPointCategorySelector

import com.rendarex.common.R
import com.rendarex.common.databinding.FulfilmentPointCategoryItemBinding
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPointCategory
import com.rendarex.data.network.core.data.model.fulfilmentPoint.getName
import com.xwray.groupie.databinding.BindableItem

class FulfilmentPointCategoryItem(
    val category: FulfilmentPointCategory,
    val onClick: () -> Unit
) : BindableItem<FulfilmentPointCategoryItemBinding>() {

    override fun getLayout(): Int = R.layout.fulfilment_point_category_item

    override fun bind(viewBinding: FulfilmentPointCategoryItemBinding, position: Int) {
        viewBinding.categoryName.setText(category.getName())
        // The listener is set on every bind because the title item clears it on views that share
        // this layout.
        viewBinding.root.setOnClickListener { onClick() }
    }
}
