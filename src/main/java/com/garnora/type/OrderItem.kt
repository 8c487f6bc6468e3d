/*
 * Holds only the OrderItem object type descriptor in its companion.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Order item.
 */
class OrderItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderItem").build()
  }
}
