/*
 * Exposes only the OrderStateTranslation object type descriptor, built in its companion.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Order state translation
 */
class OrderStateTranslation {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderStateTranslation").build()
  }
}
