package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The `PaymentIntent` object
 *
 * `PaymentIntents` guide you through the process of collecting a payment from your customer.
 */
class PaymentIntent {
  companion object {
    /**
     * Only the type name is recorded here; no fields are declared.
     */
    val type: ObjectType = ObjectType.Builder("PaymentIntent").build()
  }
}
