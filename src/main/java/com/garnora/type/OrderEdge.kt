package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An edge in a connection.
 */
class OrderEdge {
  companion object {
    /**
     * Descriptor for the connection edge type; the name must match the schema.
     */
    val type: ObjectType = ObjectType.Builder("OrderEdge").build()
  }
}
