/*
 * Describes the query for one fulfilment point. getFulfilmentPoint takes its id and params
 * arguments from the operation's variables and returns a nullable FulfilmentPoint. Its fields are
 * not listed here; they come from the shared FragmentFulfilmentPointSelections tree.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.garnora.fragment.selections.FragmentFulfilmentPointSelections
import com.garnora.type.FulfilmentPoint
import com.garnora.type.GraphQLString

object GetFulfilmentPointByIdQuerySelections {
  /**
   * __typename is selected next to the fragment so the runtime can compare the object's concrete
   * type with typeCondition. FulfilmentPoint is the only possible type, so the fragment's fields
   * apply whenever the object is present.
   */
  private val __getFulfilmentPoint: List<CompiledSelection> = listOf(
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
   * Each CompiledVariable is looked up by name in the operation's variables. A variable renamed in
   * the operation must be renamed here too.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getFulfilmentPoint", type = FulfilmentPoint.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id", value = CompiledVariable("id")
        ).build(),
        CompiledArgument.Builder(
          name = "params", value = CompiledVariable("params")
        ).build()
      )
    ).selections(__getFulfilmentPoint).build()
  )
}
