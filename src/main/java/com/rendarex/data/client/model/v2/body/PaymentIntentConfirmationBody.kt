/*
 * Carries a payment intent id and a Long amount; Gson writes orderType as intent_type.
 */
package com.rendarex.data.client.model.v2.body

import com.google.gson.annotations.SerializedName

data class PaymentIntentConfirmationBody(
    val paymentIntentId: String,
    val amount: Long,
    val orderId: Int,
    @SerializedName("intent_type") val orderType: String? = null
)
