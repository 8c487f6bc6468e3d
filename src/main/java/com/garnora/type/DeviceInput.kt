/*
 * Carries a device's token plus optional details and nested DeviceTokenInput entries as GraphQL
 * input; token is the only required field.
 */
package com.garnora.type

import com.apollographql.apollo3.api.Optional

/**
 * Fields left as Optional.Absent are omitted from the sent input, unlike Optional.Present(null).
 */
data class DeviceInput(
  val token: String,
  val type: Optional<String?> = Optional.Absent,
  val status: Optional<String?> = Optional.Absent,
  val appVersion: Optional<String?> = Optional.Absent,
  val osVersion: Optional<String?> = Optional.Absent,
  val model: Optional<String?> = Optional.Absent,
  val manufacturer: Optional<String?> = Optional.Absent,
  val bluetoothOn: Optional<Boolean?> = Optional.Absent,
  val wifiConnected: Optional<Boolean?> = Optional.Absent,
  val tokens: Optional<List<DeviceTokenInput?>?> = Optional.Absent
)
