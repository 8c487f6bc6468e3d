/*
 * Exposes the FulfilmentPoint GraphQL object type as one shared companion value.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes a fulfilment point
 */
class FulfilmentPoint {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FulfilmentPoint").build()
  }
}
