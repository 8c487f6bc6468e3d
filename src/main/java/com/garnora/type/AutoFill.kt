/*
 * Holds the GraphQL object type descriptor for AutoFill, built with no fields.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class AutoFill {
  companion object {
    val type: ObjectType = ObjectType.Builder("AutoFill").build()
  }
}
