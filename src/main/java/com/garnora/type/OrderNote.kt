/*
 * Exposes only the OrderNote object type descriptor in its companion.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Order note.
 */
class OrderNote {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderNote").build()
  }
}
