/*
 * Holds the GraphQL object type descriptor for Basket, built with no fields.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class Basket {
  companion object {
    val type: ObjectType = ObjectType.Builder("Basket").build()
  }
}
