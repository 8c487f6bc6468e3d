/*
 * Renders one product category as a Groupie row. When the row is marked selected it shows a check
 * icon and uses the secondary colour, and otherwise the on-surface colour. A tap passes the
 * category to the supplied callback.
 */
package com.rendarex.sdk.fragment.nativeTicketPurchasing.details

import androidx.core.content.ContextCompat
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProductCategory
import com.rendarex.data.util.title
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ItemCategoryBinding
import com.xwray.groupie.databinding.BindableItem

class CategorySelectorItem(
    private val ntpProductCategory: NTPProductCategory,
    var isSelected: Boolean = false,
    private val onClick: (NTPProductCategory) -> Unit
) : BindableItem<ItemCategoryBinding>() {

    override fun getLayout(): Int = R.layout.item_category

    override fun bind(
        viewBinding: ItemCategoryBinding,
        position: Int
    ) {
        viewBinding.categoryTitle.text = ntpProductCategory.title
        setVisible(viewBinding.categorySelectedIcon, isSelected)
        viewBinding.categoryTitle.setTextColor(
            ContextCompat.getColor(
                viewBinding.root.context,
                if (isSelected) R.color.colorSecondary else R.color.colorOnSurface
            )
        )
        // The callback runs first, then this item marks itself selected; no other item's flag is
        // cleared here. In NTPCategorySelector that callback also dismisses the sheet.
        viewBinding.root.setOnClickListener {
            onClick(ntpProductCategory)
            isSelected = true
            viewBinding.notifyChange()
        }
    }
}
