/*
 * Exposes the GraphQL object type named PaymentSource as static metadata.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class PaymentSource {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaymentSource").build()
  }
}
