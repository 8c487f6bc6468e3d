/*
 * Describes which fields a form fragment requests: the form's own settings, its translations, and
 * a list of input fields, each with validation, auto-fill, translations and selectable options.
 * The leaf lists are built first and then nested by selections() into __fields and __root, so they
 * must stay above their users since an object initializes its properties in declaration order.
 * Only id, the form-level translations list and each translation's language are non-null.
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garnora.type.AutoFill
import com.garnora.type.FormField
import com.garnora.type.FormSelectOption
import com.garnora.type.FormTranslation
import com.garnora.type.GraphQLBoolean
import com.garnora.type.GraphQLID
import com.garnora.type.GraphQLInt
import com.garnora.type.GraphQLString

internal object FragmentFormSelections {
  /**
   * Form-level translation texts; language is the only field the schema guarantees, while every
   * text may be null.
   */
  private val __translations: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "language", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "title", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "description", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "submitButtonTitle", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "skipButtonTitle", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "completionButtonTitle", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "completionTitle", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "completionDescription", type = GraphQLString.type).build()
  )

  /**
   * Auto-fill rule of a single field: two nullable strings, type and field.
   */
  private val __autoFill: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "type", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "field", type = GraphQLString.type).build()
  )

  /**
   * Same eight fields as __translations listed in another order; this copy is the selection for
   * each field's translations, not the form's.
   */
  private val __translations1: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "title", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "language", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "description", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "completionDescription", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "skipButtonTitle", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "completionTitle", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "completionButtonTitle", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "submitButtonTitle", type = GraphQLString.type).build()
  )

  /**
   * Options offered by a field; title, value and iconUrl are all nullable strings.
   */
  private val __selectOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "title", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "value", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "iconUrl", type = GraphQLString.type).build()
  )

  /**
   * Per-field selection applied to every element of the root's fields list; autoFill is a single
   * object, while translations and selectOptions are lists whose elements each use the matching
   * sub-list.
   */
  private val __fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "type", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "key", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "validationRegex", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "required", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "sortId", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "autoFill", type = AutoFill.type).selections(__autoFill).build(),
    CompiledField.Builder(
      name = "translations", type =
      FormTranslation.type.list()
    ).selections(__translations1).build(),
    CompiledField.Builder(
      name = "selectOptions",
      type = FormSelectOption.type.list()
    ).selections(__selectOptions).build()
  )

  /**
   * translations here is list().notNull(): the list itself must be present, though an element may
   * still be null, whereas fields is a nullable list; expiresIn is a nullable Int and the three
   * Boolean flags are nullable too.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "reference", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "imageUrl", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "completionButtonUrl", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "completionButtonTitle", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "showCompletionDate", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "allowUpdate", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "refreshOnSuccess", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "validationIntegration", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "expiresIn", type = GraphQLInt.type).build(),
    CompiledField.Builder(
      name = "translations", type =
      FormTranslation.type.list().notNull()
    ).selections(__translations).build(),
    CompiledField.Builder(
      name = "fields", type =
      FormField.type.list()
    ).selections(__fields).build()
  )
}
