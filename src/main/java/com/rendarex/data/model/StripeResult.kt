/*
 * Pairs a Stripe intent status, possibly null, with result code, payment id and amount.
 */
package com.rendarex.data.model

import com.stripe.android.model.StripeIntent

data class StripeResult(
    val intentStatus: StripeIntent.Status?,
    val intentResult: Int,
    val paymentId: String,
    val paymentAmount: Long
)
