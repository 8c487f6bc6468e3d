/*
 * No fields; the companion holds just the ProductCategory ObjectType descriptor.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class ProductCategory {
  companion object {
    val type = ObjectType.Builder(
      name = "ProductCategory"
    ).build()
  }
}
