/*
 * Describes, as a tree of compiled selections, what the getMyPaymentSources query asks for: the
 * root field, its page and pageSize arguments, and the subfields read from the result. The private
 * child list is built first and passed into the root field. The shared PaymentSourceEdgeSelections
 * tree is spliced in under a type condition.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.garnora.fragment.selections.PaymentSourceEdgeSelections
import com.garnora.type.GraphQLString
import com.garnora.type.PaymentSourceEdge

public object GetMyPaymentSourcesQuerySelections {
  /**
   * __typename is requested as a non-null String next to the fragment so that the response names
   * its concrete type, which decides whether the PaymentSourceEdge fragment applies.
   */
  private val __getMyPaymentSources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PaymentSourceEdge",
      possibleTypes = listOf("PaymentSourceEdge")
    ).selections(
      selections = PaymentSourceEdgeSelections.__root
    ).build()
  )

  /**
   * Declared after __getMyPaymentSources because object properties initialize top to bottom;
   * placed above it, the root would read that list before it is set.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getMyPaymentSources",
      type = PaymentSourceEdge.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "page",
          value = CompiledVariable("page")
        ).build(),
        CompiledArgument.Builder(
          name = "pageSize",
          value = CompiledVariable("pageSize")
        ).build()
      )).selections(__getMyPaymentSources).build()
  )
}
