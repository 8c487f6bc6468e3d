/*
 * Holds the single ObjectType descriptor for the GraphQL object type UserAlias.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * User Alias Object
 */
class UserAlias {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserAlias").build()
  }
}
