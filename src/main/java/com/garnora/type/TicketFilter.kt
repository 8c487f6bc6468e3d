package com.garnora.type

import com.apollographql.apollo3.api.Optional

// Input structure for filtering tickets
data class TicketFilter(
  val eventId: Optional<String?> = Optional.Absent,
  val eventUId: Optional<String?> = Optional.Absent,
  val scannable: Optional<Boolean?> = Optional.Absent,
  val status: Optional<String?> = Optional.Absent,
  val ticketIntegrationId: Optional<String?> = Optional.Absent,
  val clientEmail: Optional<String?> = Optional.Absent,
  val sessionDate: Optional<String?> = Optional.Absent,
  val sessionDateAfter: Optional<String?> = Optional.Absent,
  val sessionDateBefore: Optional<String?> = Optional.Absent
)
