/*
 * Describes the query for one of the caller's payment intents by id. getMyPaymentIntent returns a
 * nullable PaymentIntent whose fields all come from PaymentIntentSelections.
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

object GetMyPaymentIntentQuerySelections {
  /**
   * Selects a non-null __typename beside the fragment so the runtime can confirm the object is a
   * PaymentIntent, the only possible type listed.
   */
  private val __getMyPaymentIntent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PaymentIntent", possibleTypes = listOf(
        "PaymentIntent"
      )
    ).selections(PaymentIntentSelections.__root).build()
  )

  /**
   * Its single id argument is bound by name to the operation variable id. Kotlin initializes
   * properties in textual order, so __getMyPaymentIntent must be declared above this line.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getMyPaymentIntent", type = PaymentIntent.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id", value = CompiledVariable("id")
      ).build()
    )).selections(__getMyPaymentIntent).build()
  )
}
