package com.rendarex.data.client.model.v2.body

/**
 * Both values are required strings and are passed through unchecked.
 */
class StripeTokenBody(
    val paymentSourceToken: String,
    val sourceType: String
)
