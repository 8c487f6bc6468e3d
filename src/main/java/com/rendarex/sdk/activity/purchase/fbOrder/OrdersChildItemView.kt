/*
 * Renders one OrderItem as a Groupie BindableItem row. bind fills in the quantity, title, variant
 * title and formatted total price, passes the item's modifiers to the modifiers list, and routes
 * taps on the row to onItemClicked. If the item is null, the text fields are left untouched, but
 * the modifiers list and the click listener are still set up.
 */
package com.rendarex.sdk.activity.purchase.fbOrder

import android.annotation.SuppressLint
import com.rendarex.data.network.core.data.model.order.model.OrderItem
import com.rendarex.data.util.PriceUtil
import com.rendarex.data.util.title
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ItemOrderChildBinding
import com.rendarex.sdk.fragment.basket.modifier.ModifiersExpandableView
import com.xwray.groupie.databinding.BindableItem

class OrdersChildItemView(private val orderItem: OrderItem?, private val isExpandable: Boolean = true) : BindableItem<ItemOrderChildBinding>() {

    /**
     * Assigned by the owner after construction, and null means taps are ignored.
     * OrdersParentItemView sets it to forward to its own callback.
     */
    var onItemClicked: (() -> Unit)? = null

    override fun getLayout(): Int = R.layout.item_order_child

    @SuppressLint("SetTextI18n")
    override fun bind(viewBinding: ItemOrderChildBinding, position: Int) {
        setupOrderDetails(viewBinding)
        // isExpandable defaults to true, and OrdersParentItemView passes false for its nested
        // rows.
        viewBinding.orderModifiersList.setupModifiers(orderItem?.productModifierItems, isExpandable=isExpandable)
        viewBinding.view.setOnClickListener { onItemClicked?.invoke() }
    }

    @SuppressLint("SetTextI18n")
    private fun setupOrderDetails(viewBinding: ItemOrderChildBinding) {
        orderItem?.let { orderItems ->

            viewBinding.itemNumber.text = "${orderItems.quantity}"
            viewBinding.itemTitle.text = orderItems.title
            viewBinding.itemSubtitle.text = orderItems.productVariant?.title

            orderItems.totalPrice?.let { totalPrice ->
                val price = totalPrice.toInt()
                viewBinding.itemAmount.text = PriceUtil.formatProductPrice(viewBinding.view.context, price)
            }
        }
    }
}
