/*
 * Shows the basket total as a single Groupie row. bind formats basketTotalAmount through PriceUtil
 * with the view's Context, so a new value assigned to the var only appears on the next bind.
 */
package com.rendarex.sdk.fragment.basket.items

import com.rendarex.data.util.PriceUtil
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.BasketTotalViewBinding
import com.xwray.groupie.databinding.BindableItem

class BasketTotalAmountView(var basketTotalAmount: Int) : BindableItem<BasketTotalViewBinding>() {

    override fun getLayout(): Int = R.layout.basket_total_view

    override fun bind(view: BasketTotalViewBinding, position: Int) {
        view.totalAmount.text = PriceUtil.formatProductPrice(view.root.context, basketTotalAmount)
    }
}
