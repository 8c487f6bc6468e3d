/*
 * Holds the single ObjectType descriptor for the GraphQL type WidgetParam.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Widget Param object
 */
class WidgetParam {
  companion object {
    val type: ObjectType = ObjectType.Builder("WidgetParam").build()
  }
}
