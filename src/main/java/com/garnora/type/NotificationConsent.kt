/*
 * Exposes only the NotificationConsent object type descriptor, built in its companion.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Notification consent.
 */
class NotificationConsent {
  companion object {
    val type: ObjectType = ObjectType.Builder("NotificationConsent").build()
  }
}
