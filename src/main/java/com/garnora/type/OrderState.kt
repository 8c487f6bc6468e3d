/*
 * Holds only the OrderState object type descriptor in its companion.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Order state.
 */
class OrderState {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderState").build()
  }
}
