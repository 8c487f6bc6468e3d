/*
 * Both fields default to Optional.Absent, so unset ones are omitted rather than sent as null.
 */
package com.garnora.type

import com.apollographql.apollo3.api.Optional

data class CheckoutInput(
  val netAmount: Optional<Int?> = Optional.Absent,
  val language: Optional<Language?> = Optional.Absent
)
