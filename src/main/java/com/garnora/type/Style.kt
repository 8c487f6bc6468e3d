/*
 * Holds the Apollo ObjectType named "Style"; the class itself carries no fields or methods.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class Style {
  companion object {
    val type: ObjectType = ObjectType.Builder("Style").build()
  }
}
