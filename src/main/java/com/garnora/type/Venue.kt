/*
 * Exposes the Venue GraphQL object type as one shared ObjectType descriptor.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Venue Object
 */
class Venue {
  companion object {
    val type: ObjectType = ObjectType.Builder("Venue").build()
  }
}
