/*
 * Builds the Apollo ObjectType "ScreenTranslation" once, when the companion object is first used.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class ScreenTranslation {
  companion object {
    val type: ObjectType = ObjectType.Builder("ScreenTranslation").build()
  }
}
