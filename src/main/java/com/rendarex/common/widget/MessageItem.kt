/*
 * Groupie item that puts its fixed message string into the message text view of the item_message
 * layout on every bind.
 */
package com.rendarex.common.widget

import com.rendarex.common.R
import com.rendarex.common.databinding.ItemMessageBinding
import com.xwray.groupie.databinding.BindableItem

internal class MessageItem(
    private val message: String
) : BindableItem<ItemMessageBinding>() {

    override fun getLayout(): Int = R.layout.item_message

    override fun bind(viewBinding: ItemMessageBinding, position: Int) {
        viewBinding.message.text = message
    }
}
