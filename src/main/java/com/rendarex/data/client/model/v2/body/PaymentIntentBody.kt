/*
 * Holds payment fields with a BigDecimal amount; Gson writes orderType under the JSON key
 * intent_type.
 */
package com.rendarex.data.client.model.v2.body

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class PaymentIntentBody(
    val token: String?,
    val paymentMethodId: String?,
    val amount: BigDecimal,
    val currency: String,
    val orderId: Int,
    @SerializedName("intent_type") val orderType: String? = null
)
