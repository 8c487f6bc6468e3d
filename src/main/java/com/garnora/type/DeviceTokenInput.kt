/*
 * Holds one provider token; payload is omitted unless wrapped in Optional.Present.
 */
package com.garnora.type

import com.apollographql.apollo3.api.Optional

data class DeviceTokenInput(
  val provider: String,
  val providerToken: String,
  val payload: Optional<Any?> = Optional.Absent
)
