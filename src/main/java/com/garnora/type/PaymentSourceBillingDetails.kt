/*
 * Exposes the GraphQL object type named PaymentSourceBillingDetails as static metadata.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class PaymentSourceBillingDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaymentSourceBillingDetails").build()
  }
}
