/*
 * Function object that renders an order item's id as text wherever an (OrderItem?) -> CharSequence
 * is expected.
 */
package com.rendarex.data.interactor.firebase

import com.rendarex.data.network.core.data.model.order.model.OrderItem

internal object OrderItemIdFormatter : (OrderItem?) -> CharSequence {
    override fun invoke(orderItem: OrderItem?): CharSequence {
        // A null item or null id yields the text "null", through Kotlin's Any?.toString().
        return orderItem?.id.toString()
    }
}
