/*
 * Publishes the Apollo ObjectType "TicketAuth", built once without any further builder
 * configuration.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class TicketAuth {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketAuth").build()
  }
}
