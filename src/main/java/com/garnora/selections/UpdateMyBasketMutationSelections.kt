/*
 * Compiled selections for updateMyBasket, which passes an input variable and reads the nullable
 * Basket result through the shared basket fragment. __typename comes first so the fragment's
 * Basket type condition can be checked, and the inner list stays above __root because object
 * properties initialize in order.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.garnora.fragment.selections.FragmentBasketSelections
import com.garnora.type.Basket
import com.garnora.type.GraphQLString

object UpdateMyBasketMutationSelections {
  private val __updateMyBasket: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
  	CompiledFragment.Builder(
        typeCondition = "Basket",
        possibleTypes = listOf("Basket")
    ).selections(
    	selections = FragmentBasketSelections.__root
    ).build()
  )

  /**
   * The argument named input is bound to the operation variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "updateMyBasket",
        type = Basket.type
    ).arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__updateMyBasket
    ).build()
  )
}
