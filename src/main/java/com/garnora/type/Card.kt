/*
 * Holds the GraphQL object type descriptor for Card, built with no fields.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class Card {
  companion object {
    val type: ObjectType = ObjectType.Builder("Card").build()
  }
}
