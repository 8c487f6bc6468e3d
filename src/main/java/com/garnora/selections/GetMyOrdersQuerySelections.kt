/*
 * Describes the paged query for the caller's orders. It sends page and pageSize variables and
 * reads back an OrderEdge. The edge holds a list of orders and a nullable nextPage. Each order is
 * expanded with FragmentOrderSelections, so list elements have the same fields as the result of
 * the single-order query.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garnora.fragment.selections.FragmentOrderSelections
import com.garnora.type.GraphQLInt
import com.garnora.type.GraphQLString
import com.garnora.type.Order
import com.garnora.type.OrderEdge

object GetMyOrdersQuerySelections {
  /**
   * Applied to each element of edges. The non-null __typename lets the runtime check that the
   * element is an Order before it applies the fragment.
   */
  private val __edges: List<CompiledSelection> = listOf(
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
   * The edges list and its Order elements are all nullable because list() is not wrapped in
   * notNull. nextPage is a nullable Int.
   */
  private val __getMyOrders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges", type = Order.type.list()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "nextPage", type = GraphQLInt.type
    ).build()
  )

  /**
   * The paging values come only from the page and pageSize variables. This query has no filter
   * argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getMyOrders", type = OrderEdge.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "page", value = CompiledVariable("page")
        ).build(),
        CompiledArgument.Builder(
          name = "pageSize", value = CompiledVariable("pageSize")
        ).build()
      )
    ).selections(__getMyOrders).build()
  )
}
