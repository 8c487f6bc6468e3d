/*
 * Holds the fields for updating a payment intent; each starts Absent and is left out unless set.
 */
package com.garnora.type

import com.apollographql.apollo3.api.Optional

data class PaymentIntentUpdateInput(
  val status: Optional<UpdatePaymentStatus?> = Optional.Absent,
  val paymentSource: Optional<PaymentSourceInput?> = Optional.Absent,
  val savePaymentSource: Optional<Boolean?> = Optional.Absent
)
