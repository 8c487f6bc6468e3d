/*
 * Declares the FulfilmentPointCategoryEdge object type, built from only its name.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class FulfilmentPointCategoryEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FulfilmentPointCategoryEdge").build()
  }
}
