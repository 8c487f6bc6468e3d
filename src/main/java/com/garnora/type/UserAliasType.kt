/*
 * Holds the single ObjectType descriptor for the GraphQL type UserAliasType.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * User Alias Type Object
 */
class UserAliasType {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserAliasType").build()
  }
}
