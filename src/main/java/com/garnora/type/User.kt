/*
 * Holds the single ObjectType descriptor for the GraphQL object type User.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * User object
 */
class User {
  companion object {
    val type: ObjectType = ObjectType.Builder("User").build()
  }
}
