/*
 * Declares the Apollo ObjectType named "TicketEdge", shared through the class's companion object.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class TicketEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketEdge").build()
  }
}
