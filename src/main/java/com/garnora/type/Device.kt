/*
 * A data-less class whose companion exposes the "Device" ObjectType descriptor for schema
 * references.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class Device(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("Device").build()
  }
}
