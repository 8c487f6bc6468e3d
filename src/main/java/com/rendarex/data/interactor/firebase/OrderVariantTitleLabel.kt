/*
 * Gives an order item's variant title through toString, so a null item, variant or title yields
 * the text "null" rather than empty text.
 */
package com.rendarex.data.interactor.firebase

import com.rendarex.data.network.core.data.model.order.model.OrderItem
import com.rendarex.data.util.title

private val OrderVariantTitleLabel: (OrderItem?) -> CharSequence = { it: OrderItem? ->
    it?.productVariant?.title.toString()
}
