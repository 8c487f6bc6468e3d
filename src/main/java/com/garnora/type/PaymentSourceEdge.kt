/*
 * Exposes the GraphQL object type named PaymentSourceEdge as static metadata.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class PaymentSourceEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaymentSourceEdge").build()
  }
}
