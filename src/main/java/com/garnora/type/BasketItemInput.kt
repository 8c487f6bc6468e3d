/*
 * Describes one basket line as GraphQL input, where each field defaults to Absent, so callers set
 * only what they need, including modifier selections whose list may hold nulls.
 */
package com.garnora.type

import com.apollographql.apollo3.api.Optional

data class BasketItemInput(
  val id: Optional<String?> = Optional.Absent,
  val product: Optional<String?> = Optional.Absent,
  val productVariant: Optional<String?> = Optional.Absent,
  val fulfilmentPoint: Optional<String?> = Optional.Absent,
  val quantity: Optional<Int?> = Optional.Absent,
  val productModifierItems: Optional<List<ProductModifierItemSelectionInput?>?> = Optional.Absent
)
