/*
 * Pairs a notification consent id with its enabled flag as GraphQL input.
 */
package com.garnora.type

data class DeviceNotificationConsentInput(
  val notificationConsentId: String,
  val enabled: Boolean
)
