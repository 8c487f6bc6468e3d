/*
 * Holds only the schema descriptor for NotificationConsentTranslation, built once in its
 * companion.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Notification consent translation.
 */
class NotificationConsentTranslation {
  companion object {
    val type: ObjectType = ObjectType.Builder("NotificationConsentTranslation").build()
  }
}
