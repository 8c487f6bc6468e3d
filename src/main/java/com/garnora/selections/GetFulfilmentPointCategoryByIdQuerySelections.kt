/*
 * Describes the query for one fulfilment point category by id. It returns a nullable
 * FulfilmentPointCategory whose fields come from the shared
 * FragmentFulfilmentPointCategorySelections tree.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.garnora.fragment.selections.FragmentFulfilmentPointCategorySelections
import com.garnora.type.FulfilmentPointCategory
import com.garnora.type.GraphQLString

object GetFulfilmentPointCategoryByIdQuerySelections {
  /**
   * Matches the nested list in the paged categories query. A single category therefore has the
   * same fields here as an element of that list.
   */
  private val __getFulfilmentPointCategory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FulfilmentPointCategory", possibleTypes = listOf(
        "FulfilmentPointCategory"
      )
    ).selections(FragmentFulfilmentPointCategorySelections.__root).build()
  )

  /**
   * The only argument is id, taken from the operation variable of the same name. This root field
   * is named getFulfilmentPointCategory, in the singular.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getFulfilmentPointCategory", type = FulfilmentPointCategory.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id", value = CompiledVariable("id")
      ).build()
    )).selections(__getFulfilmentPointCategory).build()
  )
}
