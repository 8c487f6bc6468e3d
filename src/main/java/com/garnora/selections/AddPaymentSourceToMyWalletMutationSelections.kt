/*
 * Apollo compiled selection tree for the addPaymentSourceToMyWallet mutation. The root field takes
 * its input argument from the operation variable named input and returns a nullable PaymentSource.
 * Its sub-selection asks for __typename and then applies the shared payment-source fragment when
 * the returned type is PaymentSource.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.garnora.fragment.selections.FragmentPaymentSourceSelections
import com.garnora.type.GraphQLString
import com.garnora.type.PaymentSource

object AddPaymentSourceToMyWalletMutationSelections {
  /**
   * __typename is non-null and requested beside the fragment, so the response type can be matched
   * against the fragment's type condition.
   */
  private val __addPaymentSourceToMyWallet = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "PaymentSource",
          possibleTypes=
              listOf("PaymentSource")
      ,
      )
      .selections(
          selections = FragmentPaymentSourceSelections.__root
      ).build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "addPaymentSourceToMyWallet",
          type = PaymentSource.type
      ).arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")).build()
      )
      ).selections(
          selections = __addPaymentSourceToMyWallet
      ).build()
  )
}
