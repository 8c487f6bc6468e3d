/*
 * Exposes only the Order object type descriptor in its companion.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Order.
 */
class Order {
  companion object {
    val type: ObjectType = ObjectType.Builder("Order").build()
  }
}
