/*
 * Declares the GraphQL object type TicketIntegration as one shared ObjectType descriptor held in
 * the companion object.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * TicketIntegration object
 */
class TicketIntegration {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketIntegration").build()
  }
}
