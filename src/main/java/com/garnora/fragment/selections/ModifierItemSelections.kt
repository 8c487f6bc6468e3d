/*
 * Lists the fields selected for one product modifier item, with its translations nested as a
 * separate list under the translations field. Only id is non-null. status, externalId, the
 * additionalPrice and position integers, and the translations list may all come back null.
 * __translations is declared first so that it is already initialized when __root attaches it.
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garnora.type.GraphQLID
import com.garnora.type.GraphQLInt
import com.garnora.type.GraphQLString
import com.garnora.type.Language
import com.garnora.type.ProductModifierItemStatus
import com.garnora.type.ProductModifierItemTranslation

public object ModifierItemSelections {
  /**
   * Both language and title are nullable here, while the widget variation translations require
   * them.
   */
  private val __translations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "language",
      type = Language.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * No __typename is selected, so data read through this tree does not carry the concrete type
   * name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ProductModifierItemStatus.type
    ).build(),
    CompiledField.Builder(
      name = "externalId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "additionalPrice",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "translations",
      type = ProductModifierItemTranslation.type.list()
    ).selections(__translations).build()
  )
}
