package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes the text translation used inside a fulfilment point category
 */
class FulfilmentPointCategoryTranslation {
  companion object {
    /**
     * The name passed to the builder must match the schema's translation type exactly.
     */
    val type: ObjectType = ObjectType.Builder(name = "FulfilmentPointCategoryTranslation").build()
  }
}
