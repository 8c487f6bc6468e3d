/*
 * Exposes a shared Apollo ObjectType named "ProductModifierListTranslation" through the class's
 * companion object.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class ProductModifierListTranslation {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductModifierListTranslation").build()
  }
}
