/*
 * Carries one analytics event as GraphQL input, where Absent optional fields are omitted when
 * sent, unlike Present(null).
 */
package com.garnora.type

import com.apollographql.apollo3.api.Optional

data class AnalyticEvent(
  val type: String,
  val action: String,
  val new: Optional<String?> = Optional.Absent,
  val old: Optional<String?> = Optional.Absent,
  val version: Optional<String?> = Optional.Absent,
  val timestamp: String,
  val userId: Optional<String?> = Optional.Absent
)
