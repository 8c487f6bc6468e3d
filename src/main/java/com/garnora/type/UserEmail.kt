/*
 * Holds the single ObjectType descriptor for the GraphQL type UserEmail.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * User Email object
 */
class UserEmail {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserEmail").build()
  }
}
