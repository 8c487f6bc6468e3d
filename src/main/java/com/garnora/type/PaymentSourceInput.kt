/*
 * GraphQL input for a payment source; every field defaults to Optional.Absent, so any field left
 * unset is omitted instead of sent as null.
 */
package com.garnora.type

import com.apollographql.apollo3.api.Optional

data class PaymentSourceInput (
  val id: Optional<String?> = Optional.Absent,
  val tokenProvider: Optional<String?> = Optional.Absent,
  val type: Optional<PaymentSourceType?> = Optional.Absent,
  val billingDetails: Optional<PaymentSourceBillingDetailsInput?> = Optional.Absent,
  val card: Optional<CardInput?> = Optional.Absent
)
