/*
 * Compiled selections for updateMyOrder, which reads the nullable Order result through the shared
 * order fragment after a non-null __typename used to match the Order type condition.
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

object UpdateMyOrderMutationSelections {
  private val __updateMyOrder: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
  	CompiledFragment.Builder(
        typeCondition = "Order",
        possibleTypes = listOf("Order")
    ).selections(
    	selections = FragmentOrderSelections.__root
    ).build()
  )

  /**
   * Two arguments, id and input, each take the operation variable of the same name;
   * __updateMyOrder must stay above this property so it is initialized when referenced.
   */
  val __root: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "updateMyOrder",
        type = Order.type
    ).arguments(listOf(
        CompiledArgument.Builder("id", CompiledVariable("id")).build(),
        CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__updateMyOrder
    ).build()
  )
}
