/*
 * Provides the FulfilmentPointEdge object type through the companion, built from its name.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class FulfilmentPointEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FulfilmentPointEdge").build()
  }
}
