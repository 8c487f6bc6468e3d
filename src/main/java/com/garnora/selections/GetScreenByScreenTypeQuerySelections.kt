/*
 * Selection tree for getScreenByScreenType, which looks up a screen through the type variable and
 * reads the same translations shape as GetScreenByIdQuerySelections: __typename, language and
 * title per entry. Only the root field name and its argument differ. A change to one copy of the
 * translation shape is not carried over to the other.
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

public object GetScreenByScreenTypeQuerySelections {
  /**
   * Every entry must carry a non-null language of the Language type and a non-null title String.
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
   * The type is [ScreenTranslation!]!, so the list and every item are non-null.
   */
  private val __getScreenByScreenType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "translations",
      type = ScreenTranslation.type.notNull().list().notNull()
    ).selections(__translations).build()
  )

  /**
   * The argument named type reads the variable also named type, and the returned Screen may be
   * null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getScreenByScreenType",
      type = Screen.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "type",
          value = CompiledVariable("type")
        ).build()
      )).selections(__getScreenByScreenType).build()
  )
}
