/*
 * Provides the ObjectType descriptor for the WidgetVariation GraphQL object type, built once.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Widget Variation object
 */
class WidgetVariation {
  companion object {
    val type: ObjectType = ObjectType.Builder("WidgetVariation").build()
  }
}
