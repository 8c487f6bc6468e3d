/*
 * Renders a nullable order item's price as text, and a null item gives "null".
 */
package com.rendarex.data.interactor.firebase

import com.rendarex.data.network.core.data.model.order.model.OrderItem

private val OrderPriceLabel: (OrderItem?) -> CharSequence = { it: OrderItem? ->
    it?.price.toString()
}
