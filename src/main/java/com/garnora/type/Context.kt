/*
 * A data-less class whose companion exposes the "Context" ObjectType descriptor for schema
 * references.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class Context(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("Context").build()
  }
}
