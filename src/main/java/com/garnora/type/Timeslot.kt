/*
 * Exposes the Timeslot GraphQL object type as a single companion-held ObjectType descriptor.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Timeslot object
 */
class Timeslot {
  companion object {
    val type: ObjectType = ObjectType.Builder("Timeslot").build()
  }
}
