/*
 * Carries just the MutationResponse object type descriptor, built once in its companion.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A Mutation Response.
 */
class MutationResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("MutationResponse").build()
  }
}
