/*
 * Holds one page of Stripe payment sources with the total count and nullable links to neighbouring
 * pages.
 */
package com.rendarex.data.client.model.v2.response

import com.rendarex.data.client.model.v2.response.payment.StripePaymentSource

data class PaymentSourceResponse(
    val total: Int,
    val next: String?,
    val previous: String?,
    val nextPage: Int?,
    val previousPage: Int?,
    val meta: String?,
    val items: List<StripePaymentSource>
)
