/*
 * Holds the GraphQL object type descriptor for AdditionalField, built with no fields.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class AdditionalField {
  companion object {
    val type: ObjectType = ObjectType.Builder("AdditionalField").build()
  }
}
