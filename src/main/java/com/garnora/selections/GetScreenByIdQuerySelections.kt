/*
 * Selection tree for getScreenById, which fetches a screen through the id variable and reads its
 * translations, each with __typename, language and title. The field types are spelled out inline
 * here rather than taken from a shared fragment tree.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garnora.type.GraphQLString
import com.garnora.type.Language
import com.garnora.type.Screen
import com.garnora.type.ScreenTranslation

public object GetScreenByIdQuerySelections {
  /**
   * All three translation fields are non-null; language has the Language type and title is a
   * String.
   */
  private val __translations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "language",
      type = Language.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * ScreenTranslation.type.notNull().list().notNull() reads inside out as [ScreenTranslation!]!:
   * neither the list nor any item may be null, though an empty list still fits.
   */
  private val __getScreenById: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "translations",
      type = ScreenTranslation.type.notNull().list().notNull()
    ).selections(__translations).build()
  )

  /**
   * The screen itself is nullable, so a null result is allowed even though its translations list,
   * when present, is not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getScreenById",
      type = Screen.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )).selections(__getScreenById).build()
  )
}
