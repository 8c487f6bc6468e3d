/*
 * Input that pairs productModifierItemId with a quantity; both default to Optional.Absent, so
 * unset ones are omitted.
 */
package com.garnora.type

import com.apollographql.apollo3.api.Optional

data class ProductModifierItemSelectionInput (
  val productModifierItemId: Optional<String?> = Optional.Absent,
  val quantity: Optional<Int?> = Optional.Absent
)
