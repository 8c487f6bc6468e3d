/*
 * Charge request for one order; only orderType is var, settable after construction, and the
 * gateway is optional.
 */
package com.rendarex.data.client.model.v2.body

import java.math.BigDecimal

data class ChargeBody(
    val paymentSourceToken: String,
    val amount: BigDecimal,
    val currency: String,
    val orderId: Int,
    val paymentGateway: String? = null,
    var orderType: String? = null
)
