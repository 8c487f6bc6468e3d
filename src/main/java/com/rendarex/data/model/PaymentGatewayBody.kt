/*
 * Names the payment gateway to use; it defaults to PAYPAL when none is given.
 */
package com.rendarex.data.model

data class PaymentGatewayBody(
    val paymentGateway: String = "PAYPAL"
)
