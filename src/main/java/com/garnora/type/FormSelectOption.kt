package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The options available for a select type field
 */
class FormSelectOption {
  companion object {
    /**
     * The name passed to the builder must match the schema type name exactly.
     */
    val type: ObjectType = ObjectType.Builder(name = "FormSelectOption").build()
  }
}
