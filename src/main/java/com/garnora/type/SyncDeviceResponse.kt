/*
 * Provides the Apollo ObjectType for "SyncDeviceResponse", built with builder defaults and shared
 * by callers.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class SyncDeviceResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("SyncDeviceResponse").build()
  }
}
