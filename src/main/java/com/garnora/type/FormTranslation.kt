package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes the text translation used inside a form
 */
class FormTranslation {
  companion object {
    /**
     * Descriptor for the translation type; renaming it here breaks the match with the schema.
     */
    val type: ObjectType = ObjectType.Builder(name = "FormTranslation").build()
  }
}
