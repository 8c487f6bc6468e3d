/*
 * Holds one Apollo ObjectType for the GraphQL name "ProductTranslation", built with builder
 * defaults.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class ProductTranslation {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductTranslation").build()
  }
}
