/*
 * Holds only the schema descriptor for the FulfilmentPointTranslation object type, built in its
 * companion.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Fulfilment point translation
 */
class FulfilmentPointTranslation {
  companion object {
    val type: ObjectType = ObjectType.Builder("FulfilmentPointTranslation").build()
  }
}
