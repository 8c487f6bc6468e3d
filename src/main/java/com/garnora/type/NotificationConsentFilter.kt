/*
 * Input filter whose status defaults to Absent, leaving it out of sent input.
 */
package com.garnora.type

import com.apollographql.apollo3.api.Optional

data class NotificationConsentFilter(
  val status: Optional<ConsentStatus?> = Optional.Absent
)
