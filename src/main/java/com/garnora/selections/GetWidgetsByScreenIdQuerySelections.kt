/*
 * Lays out the compiled selections for a paginated query on getWidgetsByScreenId, whose result is
 * read through the shared widget fragment. The inner list, with __typename and the fragment gated
 * on WidgetEdge, is declared before __root so it is already initialized when __root is built.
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

object GetWidgetsByScreenIdQuerySelections {
  private val __getWidgetsByScreenId: List<CompiledSelection> = listOf(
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
   * Each argument takes the operation variable of the same name (page, pageSize and screenId), and
   * the result field is nullable since no notNull is applied.
   */
  val __root: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "getWidgetsByScreenId",
        type = WidgetEdge.type
    ).arguments(listOf(
        CompiledArgument.Builder("page", CompiledVariable("page")).build(),
        CompiledArgument.Builder("pageSize", CompiledVariable("pageSize")).build(),
        CompiledArgument.Builder("screenId", CompiledVariable("screenId")).build()
    )).selections(__getWidgetsByScreenId
    ).build()
  )
}
