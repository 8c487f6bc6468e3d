/*
 * Renders a nullable order item's quantity as text, and a null item gives "null".
 */
package com.rendarex.data.interactor.firebase

import com.rendarex.data.network.core.data.model.order.model.OrderItem

private val OrderQuantityLabel: (OrderItem?) -> CharSequence = { it: OrderItem? ->
    it?.quantity.toString()
}
