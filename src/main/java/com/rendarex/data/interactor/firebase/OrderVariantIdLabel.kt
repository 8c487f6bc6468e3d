/*
 * Renders an order item's variant id as text, and a null item or variant gives "null".
 */
package com.rendarex.data.interactor.firebase

import com.rendarex.data.network.core.data.model.order.model.OrderItem

private val OrderVariantIdLabel: (OrderItem?) -> CharSequence = { it: OrderItem? ->
    it?.productVariant?.id.toString()
}
