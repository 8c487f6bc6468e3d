/*
 * Lists the fields requested for a fulfilment point category: identity, status, icon, position,
 * timestamps and per-language titles.
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garnora.type.FulfilmentPointCategoryTranslation
import com.garnora.type.GraphQLID
import com.garnora.type.GraphQLInt
import com.garnora.type.GraphQLString
import com.garnora.type.Language

internal object FragmentFulfilmentPointCategorySelections {
  /**
   * Unlike the form translations, language here is the Language schema type and may be null,
   * alongside a nullable title.
   */
  private val __translations: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "language", type = Language.type).build(),
    CompiledField.Builder(name = "title", type = GraphQLString.type).build()
  )

  /**
   * id is the only non-null field; translations is a nullable list of nullable elements, each read
   * with __translations, which is why that list is declared first.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "reference", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "status", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "iconImageUrl", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "position", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "createdAt", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "updatedAt", type = GraphQLString.type).build(),
    CompiledField.Builder(
      name = "translations", type =
      FulfilmentPointCategoryTranslation.type.list()
    ).selections(__translations).build()
  )
}
