package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Object representing an action required to confirm a payment.
 */
class PaymentAction {
  companion object {
    /**
     * Only the type name is recorded here; no fields are declared.
     */
    val type: ObjectType = ObjectType.Builder("PaymentAction").build()
  }
}
