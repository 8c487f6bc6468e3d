/*
 * Provides the ObjectType descriptor for the WidgetVariationTranslation GraphQL object type, built
 * once in the companion.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Widget Variation Translation Object
 */
class WidgetVariationTranslation {
  companion object {
    val type: ObjectType = ObjectType.Builder("WidgetVariationTranslation").build()
  }
}
