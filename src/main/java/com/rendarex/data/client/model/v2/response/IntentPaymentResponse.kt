/*
 * Carries six nullable fields, so callers must handle any of them being null.
 */
package com.rendarex.data.client.model.v2.response

data class IntentPaymentResponse(
    val code: Int?,
    val type: String?,
    val message: String?,
    val secret: String?,
    val status: String?,
    val id: String?
)
