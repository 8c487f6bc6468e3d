/*
 * Function object that renders an order item's title, for any (OrderItem?) -> CharSequence
 * parameter.
 */
package com.rendarex.data.interactor.firebase

import com.rendarex.data.network.core.data.model.order.model.OrderItem

internal object OrderItemTitleFormatter : (OrderItem?) -> CharSequence {
    override fun invoke(orderItem: OrderItem?): CharSequence {
        // A null item or null title becomes an empty string, so callers never receive null.
        return orderItem?.title ?: ""
    }
}
