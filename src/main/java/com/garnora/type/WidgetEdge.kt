/*
 * Holds the single ObjectType descriptor for the GraphQL type WidgetEdge.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Widget Edge Object
 */
class WidgetEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("WidgetEdge").build()
  }
}
