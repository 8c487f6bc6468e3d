/*
 * Derives order state from its status and from its first item's fulfilment point; a missing list
 * or item yields null.
 */
package com.rendarex.data.util

import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.order.model.Order
import com.garnora.type.OrderStatus

fun Order.isRedeemed(): Boolean = status == OrderStatus.COMPLETE

val Order.mapUrl: String?
    get() = fulfilmentPoint?.mapImageUrl

val Order.fulfilmentPoint: FulfilmentPoint?
    get() = items?.firstOrNull()?.fulfilmentPoint
