/*
 * Collects device permission choices as independent optionals, so a caller can set any subset of
 * them.
 */
package com.garnora.type

import com.apollographql.apollo3.api.Optional

/**
 * Each field defaults to Optional.Absent and is omitted; Optional.Present(null) instead sends an
 * explicit null.
 */
data class DeviceConsentInput(
  val locationCapture: Optional<Boolean?> = Optional.Absent,
  val locationGranular: Optional<LocationGranular?> = Optional.Absent,
  val camera: Optional<Boolean?> = Optional.Absent,
  val calendar: Optional<Boolean?> = Optional.Absent,
  val photoSharing: Optional<Boolean?> = Optional.Absent,
  val pushNotification: Optional<Boolean?> = Optional.Absent
)
