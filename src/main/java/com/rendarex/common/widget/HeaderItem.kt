/*
 * Shows one section header in a Groupie list: getLayout names item_header, and bind copies the
 * fixed title into its title view at every position.
 */
package com.rendarex.common.widget

import com.rendarex.common.R
import com.rendarex.common.databinding.ItemHeaderBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * Section header: one title line in the item_header layout.
 */
class HeaderItem(
    private val title: String
) : BindableItem<ItemHeaderBinding>() {

    override fun getLayout(): Int = R.layout.item_header

    override fun bind(viewBinding: ItemHeaderBinding, position: Int) {
        viewBinding.title.text = title
    }
}
