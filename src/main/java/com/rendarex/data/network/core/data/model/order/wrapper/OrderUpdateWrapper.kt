/*
 * Turns a plain order change into the GraphQL OrderUpdateInput. A null field becomes
 * Optional.Absent, so it is left out of the input instead of being sent as null.
 */
package com.rendarex.data.network.core.data.model.order.wrapper

import com.apollographql.apollo3.api.Optional
import com.garnora.type.CollectionPreferenceType
import com.garnora.type.OrderUpdateInput
import com.garnora.type.PaymentOrderStatus

/** A change of an order: its status, collection preference and payment status; null ones stay. */
data class OrderUpdateWrapper(
    val status: String?,
    val collectionPreference: CollectionPreferenceType?,
    val paymentStatus: PaymentOrderStatus?
)

/**
 * For example, status "READY" with the other two fields null gives status Present("READY") and two
 * Absent fields.
 */
val OrderUpdateWrapper.asInput: OrderUpdateInput
    get() = OrderUpdateInput(
        status = status?.let { Optional.Present(it) } ?: Optional.Absent,
        collectionPreferenceType = collectionPreference?.let { Optional.Present(it) } ?: Optional.Absent,
        paymentStatus = paymentStatus?.let { Optional.Present(it) } ?: Optional.Absent
    )
