/*
 * Holds the single ObjectType descriptor for the GraphQL type UserConsent.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * User Consent Objects
 */
class UserConsent {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserConsent").build()
  }
}
