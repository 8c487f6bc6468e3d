/*
 * Holds an optional integer checkout total, which defaults to zero.
 */
package com.rendarex.data.client.model.nativeTicketPurchasing

data class NTPCheckoutRequest(
    val total: Int? = 0,
)
