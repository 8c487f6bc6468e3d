/*
 * Same structure as the screen-id widget query but for getWidgetsByScreenType: __root wraps a
 * nested list holding __typename and the widget fragment for WidgetEdge, declared first so it is
 * ready when __root initializes.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.garnora.fragment.selections.FragmentWidgetSelections
import com.garnora.type.GraphQLString
import com.garnora.type.WidgetEdge

object GetWidgetsByScreenTypeQuerySelections {
  private val __getWidgetsByScreenType: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
  	CompiledFragment.Builder(
        typeCondition = "WidgetEdge",
        possibleTypes = listOf("WidgetEdge")
    ).selections(
    	selections = FragmentWidgetSelections.__root
    ).build()
  )

  /**
   * Argument and variable names differ here: the field's type argument reads the operation
   * variable screenType, so renaming either side breaks the binding, while page and pageSize map
   * by the same name.
   */
  val __root: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "getWidgetsByScreenType",
        type = WidgetEdge.type
    ).arguments(listOf(
        CompiledArgument.Builder("page", CompiledVariable("page")).build(),
        CompiledArgument.Builder("pageSize", CompiledVariable("pageSize")).build(),
        CompiledArgument.Builder("type", CompiledVariable("screenType")).build()
    )).selections(__getWidgetsByScreenType
    ).build()
  )
}
