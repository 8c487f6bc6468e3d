/*
 * Holds billing details that nest an address input; every field starts Absent and is left out
 * unless set.
 */
package com.garnora.type

import com.apollographql.apollo3.api.Optional

data class PaymentSourceBillingDetailsInput(
  val address: Optional<PaymentSourceAddressInput?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent
)
