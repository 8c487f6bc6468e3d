/*
 * Pairs an optional field and direction, each Absent unless explicitly supplied.
 */
package com.garnora.type

import com.apollographql.apollo3.api.Optional

data class TicketOrder(
  val field: Optional<String> = Optional.Absent,
  val direction: Optional<String> = Optional.Absent
)
