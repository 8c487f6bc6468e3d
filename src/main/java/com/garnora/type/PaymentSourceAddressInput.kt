/*
 * Holds the address fields for a payment source; each starts Absent, so only the fields that are
 * set get sent.
 */
package com.garnora.type

import com.apollographql.apollo3.api.Optional

/**
 * Setting a field to Optional.Present(null) sends an explicit null instead of leaving it out.
 */
data class PaymentSourceAddressInput(
  val city: Optional<String?> = Optional.Absent,
  val country: Optional<String?> = Optional.Absent,
  val line1: Optional<String?> = Optional.Absent,
  val line2: Optional<String?> = Optional.Absent,
  val postalCode: Optional<String?> = Optional.Absent,
  val state: Optional<String?> = Optional.Absent
)
