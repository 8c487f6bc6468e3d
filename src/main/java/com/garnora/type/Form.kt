package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An instance of a rendered form.
 */
class Form {
  companion object {
    /**
     * Descriptor for the GraphQL "Form" type; the name string must match the schema.
     */
    val type: ObjectType = ObjectType.Builder(name = "Form").build()
  }
}
