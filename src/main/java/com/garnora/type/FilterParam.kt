package com.garnora.type

import com.apollographql.apollo3.api.Optional

/**
 * Contains a key and value pair used to filter query results
 */
data class FilterParam(
  val key: Optional<String?> = Optional.Absent,
  val value: String
)
