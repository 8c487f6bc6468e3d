/*
 * Describes the paged, filtered query for fulfilment points. getFulfilmentPoints takes filters,
 * page, pageSize and params from the operation's variables. It returns an edge object with a list
 * of points and a nullable nextPage. Each point's fields come from
 * FragmentFulfilmentPointSelections, so the same fragment is used here and in the query for a
 * single point.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garnora.fragment.selections.FragmentFulfilmentPointSelections
import com.garnora.type.FulfilmentPoint
import com.garnora.type.FulfilmentPointEdge
import com.garnora.type.GraphQLInt
import com.garnora.type.GraphQLString

object GetFulfilmentPointsQuerySelections {
  /**
   * Applied to every element of edges. The runtime needs the non-null __typename to see that an
   * element is a FulfilmentPoint before it applies the fragment.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FulfilmentPoint", possibleTypes = listOf(
        "FulfilmentPoint"
      )
    ).selections(FragmentFulfilmentPointSelections.__root).build()
  )

  /**
   * The list type has no notNull, so a missing list and null elements are both allowed. nextPage
   * is a nullable GraphQLInt.
   */
  private val __getFulfilmentPoints: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges", type = FulfilmentPoint.type.list()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "nextPage", type = GraphQLInt.type
    ).build()
  )

  /**
   * Four arguments are given, each bound to a variable with the same name. Their order here
   * matches the order in which the builders are listed, not any order the server requires.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getFulfilmentPoints", type = FulfilmentPointEdge.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "filters", value = CompiledVariable("filters")
        ).build(),
        CompiledArgument.Builder(
          name = "page", value = CompiledVariable("page")
        ).build(),
        CompiledArgument.Builder(
          name = "pageSize", value = CompiledVariable("pageSize")
        ).build(),
        CompiledArgument.Builder(
          name = "params", value = CompiledVariable("params")
        ).build()
      )
    ).selections(__getFulfilmentPoints).build()
  )
}
