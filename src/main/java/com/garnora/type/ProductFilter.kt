/*
 * Filter input with three criteria that default to Optional.Absent, so any criterion left unset is
 * omitted when sent.
 */
package com.garnora.type

import com.apollographql.apollo3.api.Optional

data class ProductFilter (
  val fulfilmentPoints: Optional<List<String?>?> = Optional.Absent,
  val categories: Optional<List<String?>?> = Optional.Absent,
  val status: Optional<String?> = Optional.Absent
)
