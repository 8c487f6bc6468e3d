/*
 * Carries a payment intent request for one order: orderType, orderId, amount, currency and both
 * flags must be given, while Optional fields default to Absent and are left out.
 */
package com.garnora.type

import com.apollographql.apollo3.api.Optional

data class PaymentIntentInput(
  val orderType: OrderType,
  val orderId: String,
  val paymentSource: Optional<PaymentSourceInput?> = Optional.Absent,
  val amount: Int,
  val currency: String,
  val savePaymentSource: Boolean,
  val livemode: Boolean,
  val cancellationReason: Optional<CancellationReason?> = Optional.Absent,
  val receiptEmail: Optional<String?> = Optional.Absent
)
