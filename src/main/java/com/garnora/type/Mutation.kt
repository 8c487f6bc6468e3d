/*
 * Exposes only a companion holding the Mutation object type descriptor.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Mutation.
 */
class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
