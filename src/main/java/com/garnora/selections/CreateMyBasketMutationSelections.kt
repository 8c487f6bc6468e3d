/*
 * Apollo compiled selections for the createMyBasket mutation. It binds the input variable to its
 * input argument and returns a nullable Basket, read through a non-null __typename and the shared
 * basket fragment.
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

object CreateMyBasketMutationSelections {
  private val __createMyBasket = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Basket",
          possibleTypes=
              listOf("Basket")
      ,
      )
      .selections(
          selections = FragmentBasketSelections.__root
      ).build()
  )

  /**
   * Declared after __createMyBasket, which it reads, since object properties initialize in
   * declaration order.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "createMyBasket",
          type = Basket.type
      ).arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")).build()
      )
      ).selections(
          selections = __createMyBasket
      ).build()
  )
}
