/*
 * Renders a nullable order item's id as text, and a null item gives "null".
 */
package com.rendarex.data.interactor.firebase

import com.rendarex.data.network.core.data.model.order.model.OrderItem

private val OrderItemIdLabel: (OrderItem?) -> CharSequence = { it: OrderItem? -> it?.id.toString() }
