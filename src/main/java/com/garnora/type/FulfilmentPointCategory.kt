/*
 * Holds the FulfilmentPointCategory object type, built once when the companion loads.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class FulfilmentPointCategory {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FulfilmentPointCategory").build()
  }
}
