/*
 * Holds the GraphQL object type descriptor for BasketItem, built with no fields.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class BasketItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("BasketItem").build()
  }
}
