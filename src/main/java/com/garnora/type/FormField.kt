package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A field of a rendered form.
 */
class FormField {
  companion object {
    /**
     * Type descriptor built once; the name string must equal the schema's type name.
     */
    val type: ObjectType = ObjectType.Builder(name = "FormField").build()
  }
}
