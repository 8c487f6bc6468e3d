/*
 * Describes the query for one of the caller's orders by id. getMyOrder returns a nullable Order
 * whose fields come from FragmentOrderSelections. The paged orders query reuses the same fragment.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.garnora.fragment.selections.FragmentOrderSelections
import com.garnora.type.GraphQLString
import com.garnora.type.Order

object GetMyOrderByIdQuerySelections {
  /**
   * A non-null __typename is selected beside the fragment. Order is the only entry in
   * possibleTypes, so the fragment applies whenever an order is returned.
   */
  private val __getMyOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Order", possibleTypes = listOf(
        "Order"
      )
    ).selections(FragmentOrderSelections.__root).build()
  )

  /**
   * The root field is getMyOrder, and its single id argument is bound to the operation variable
   * named id.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getMyOrder", type = Order.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id", value = CompiledVariable("id")
      ).build()
    )).selections(__getMyOrder).build()
  )
}
