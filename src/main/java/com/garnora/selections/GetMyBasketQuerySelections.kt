/*
 * Describes the query for the caller's basket. getMyBasket takes no arguments and returns a
 * nullable Basket whose fields all come from FragmentBasketSelections, selected alongside a
 * non-null __typename.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.garnora.fragment.selections.FragmentBasketSelections
import com.garnora.type.Basket
import com.garnora.type.GraphQLString

object GetMyBasketQuerySelections {
  private val __getMyBasket: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Basket", possibleTypes = listOf(
        "Basket"
      )
    ).selections(FragmentBasketSelections.__root).build()
  )

  /**
   * No arguments are built, so the selection depends only on the caller's identity as the server
   * sees it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getMyBasket", type = Basket.type
    ).selections(__getMyBasket).build()
  )
}
