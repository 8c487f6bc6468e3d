/*
 * Describes the paged query for fulfilment point categories. It passes the page and pageSize
 * variables and reads back an edge object. That object holds a list of categories and a nextPage
 * integer. Each category's fields come from FragmentFulfilmentPointCategorySelections through
 * __edges, so the tree nests root, then page wrapper, then element.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garnora.fragment.selections.FragmentFulfilmentPointCategorySelections
import com.garnora.type.FulfilmentPointCategory
import com.garnora.type.FulfilmentPointCategoryEdge
import com.garnora.type.GraphQLInt
import com.garnora.type.GraphQLString

object GetFulfilmentPointCategoriesQuerySelections {
  /**
   * Applied to each element of the edges list. __typename lets the runtime check that an element
   * is a FulfilmentPointCategory before using the fragment's fields.
   */
  private val __edges: List<CompiledSelection> = listOf(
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
   * list() is used without notNull, so the edges list and each of its elements may be null.
   * nextPage is a nullable Int.
   */
  private val __getFulfilmentPointCategories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges", type = FulfilmentPointCategory.type.list()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "nextPage", type = GraphQLInt.type
    ).build()
  )

  /**
   * Both paging arguments are variable references, so the caller's variable values decide which
   * page is requested and how large it is.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getFulfilmentPointCategories", type = FulfilmentPointCategoryEdge.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "page", value = CompiledVariable("page")
        ).build(),
        CompiledArgument.Builder(
          name = "pageSize", value = CompiledVariable("pageSize")
        ).build()
      )
    ).selections(__getFulfilmentPointCategories).build()
  )
}
