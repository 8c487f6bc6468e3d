/*
 * Compiled selections for a mutation whose response field is updateMyPaymentIntent, read through
 * the shared payment-intent fragment once __typename matches PaymentIntent.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.garnora.fragment.selections.PaymentIntentSelections
import com.garnora.type.GraphQLString
import com.garnora.type.PaymentIntent

object UpdatePaymentIntentMutationSelections {
  /**
   * The private list name follows the response field updateMyPaymentIntent, not the object name,
   * and it must be declared before __root reads it.
   */
  private val __updateMyPaymentIntent: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
  	CompiledFragment.Builder(
        typeCondition = "PaymentIntent",
        possibleTypes = listOf("PaymentIntent")
    ).selections(
    	selections = PaymentIntentSelections.__root
    ).build()
  )

  /**
   * id and input are bound to same-named operation variables, and the PaymentIntent result is
   * nullable since no notNull is applied.
   */
  val __root: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "updateMyPaymentIntent",
        type = PaymentIntent.type
    ).arguments(listOf(
        CompiledArgument.Builder("id", CompiledVariable("id")).build(),
        CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__updateMyPaymentIntent
    ).build()
  )
}
