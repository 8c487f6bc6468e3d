/*
 * Gives a nullable order item's title, with empty text when the item or title is null.
 */
package com.rendarex.data.interactor.firebase

import com.rendarex.data.network.core.data.model.order.model.OrderItem

private val OrderItemTitleLabel: (OrderItem?) -> CharSequence = { it: OrderItem? ->
    it?.title.orEmpty()
}
