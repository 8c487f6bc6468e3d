/*
 * Exposes the Widget GraphQL object type as one shared ObjectType descriptor.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Widget object
 */
class Widget {
  companion object {
    val type: ObjectType = ObjectType.Builder("Widget").build()
  }
}
