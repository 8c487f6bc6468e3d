/*
 * Apollo compiled selections for the createMyPaymentIntent mutation: the input variable is bound
 * to the input argument, and the result is a nullable PaymentIntent.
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

object CreateMyPaymentIntentMutationSelections {
  /**
   * The non-null __typename comes first, then the PaymentIntentSelections fields. Those fields
   * apply when the returned object's type is PaymentIntent, the sole possible type listed.
   */
  private val __createMyPaymentIntent = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "PaymentIntent",
          possibleTypes=
              listOf("PaymentIntent")
      ,
      )
      .selections(
          selections = PaymentIntentSelections.__root
      ).build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "createMyPaymentIntent",
          type = PaymentIntent.type
      ).arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")).build()
      )
      ).selections(
          selections = __createMyPaymentIntent
      ).build()
  )
}
