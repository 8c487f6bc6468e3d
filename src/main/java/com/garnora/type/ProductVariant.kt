/*
 * Publishes the Apollo ObjectType "ProductVariant" once, as a companion value that callers can
 * reference.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class ProductVariant {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductVariant").build()
  }
}
