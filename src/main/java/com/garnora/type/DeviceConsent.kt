/*
 * A data-less class whose companion exposes the "DeviceConsent" ObjectType descriptor for schema
 * references.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class DeviceConsent(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("DeviceConsent").build()
  }
}
