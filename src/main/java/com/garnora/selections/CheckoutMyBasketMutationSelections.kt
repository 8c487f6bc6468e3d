/*
 * Apollo compiled selections for the checkoutMyBasket mutation: the root field passes the input
 * variable as its input argument and returns a nullable Order.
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

object CheckoutMyBasketMutationSelections {
  /**
   * This is the sub-selection of the Order: a non-null __typename plus the fields from
   * FragmentOrderSelections. Those fields are applied only when the typename is Order.
   */
  private val __checkoutMyBasket = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Order",
          possibleTypes=
              listOf("Order")
      ,
      )
      .selections(
          selections = FragmentOrderSelections.__root
      ).build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "checkoutMyBasket",
          type = Order.type
      ).arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")).build()
      )
      ).selections(
          selections = __checkoutMyBasket
      ).build()
  )
}
