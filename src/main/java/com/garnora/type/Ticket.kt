/*
 * Exposes the Apollo ObjectType named "Ticket" as a single value in the companion object.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class Ticket {
  companion object {
    val type: ObjectType = ObjectType.Builder("Ticket").build()
  }
}
