/*
 * Exposes the GraphQL object type named PaymentSourceAddress as static metadata.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class PaymentSourceAddress {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaymentSourceAddress").build()
  }
}
