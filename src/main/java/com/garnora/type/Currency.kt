/*
 * A data-less class whose companion exposes the "Currency" ObjectType descriptor for schema
 * references.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class Currency(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("Currency").build()
  }
}
