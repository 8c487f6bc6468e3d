/*
 * Provides the ObjectType descriptor for the TimeslotTranslation GraphQL object type, built once.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Timeslot Translation Object
 */
class TimeslotTranslation {
  companion object {
    val type: ObjectType = ObjectType.Builder("TimeslotTranslation").build()
  }
}
