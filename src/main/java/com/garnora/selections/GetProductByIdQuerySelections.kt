/*
 * Selection tree for getProduct, which fetches one product through the id and params variables. It
 * reads __typename plus the FragmentProductSelections fields under a Product type condition.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.garnora.fragment.selections.FragmentProductSelections
import com.garnora.type.GraphQLString
import com.garnora.type.Product

public object GetProductByIdQuerySelections {
  /**
   * Named after the server field getProduct rather than after the object. It is the only selection
   * set below the root.
   */
  private val __getProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
    ).selections(
      selections = FragmentProductSelections.__root
    ).build()
  )

  /**
   * Both arguments bind to variables of the same names. The result type lacks notNull(), so a null
   * product is accepted.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getProduct",
      type = Product.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build(),
        CompiledArgument.Builder(
          name = "params",
          value = CompiledVariable("params")
        ).build()
      )).selections(__getProduct).build()
  )
}
