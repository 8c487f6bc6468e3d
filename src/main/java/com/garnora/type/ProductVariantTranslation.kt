/*
 * Builds a single Apollo ObjectType named "ProductVariantTranslation" without adding any further
 * builder settings.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class ProductVariantTranslation {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductVariantTranslation").build()
  }
}
