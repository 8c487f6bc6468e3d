package com.rendarex.data.client.model.v2.body

/**
 * amount is a Long here, unlike the BigDecimal in PaymentIntentBody.
 */
data class PaymentIntentConfirmationBody(
    val paymentIntentId: String,
    val amount: Long,
    val orderId: Int,
    val orderType: String? = null
)
