package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * This describes a device notification consent.
 */
class DeviceNotificationConsent {
  companion object {
    /**
     * Type descriptor built once; its name must match the GraphQL schema type exactly.
     */
    val type: ObjectType = ObjectType.Builder(name = "DeviceNotificationConsent").build()
  }
}
