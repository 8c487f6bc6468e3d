/*
 * Apollo compiled selections for the deleteMyPaymentSource mutation. Its id argument is bound to
 * the operation variable id. The nullable PaymentSource it returns is read through a non-null
 * __typename plus the shared payment-source fragment.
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

object DeleteMyPaymentSourceMutationSelections {
  private val __deleteMyPaymentSource = listOf(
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

  /**
   * This root takes an id variable rather than an input object. Its sub-selection has the same
   * shape as the one used when adding a payment source to the wallet.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "deleteMyPaymentSource",
          type = PaymentSource.type
      ).arguments(listOf(
        CompiledArgument.Builder("id", CompiledVariable("id")).build()
      )
      ).selections(
          selections = __deleteMyPaymentSource
      ).build()
  )
}
