/*
 * Defines the addPaymentSourceToMyWallet GraphQL mutation for the Apollo Kotlin runtime. The
 * runtime reads id, document and name to send it, calls serializeVariables to write the single
 * input variable, and decodes the reply with the adapter from adapter() into Data. Data wraps the
 * nullable result, which carries its typename and the shared FragmentPaymentSource fields.
 * rootField anchors the response at the Mutation root type with the generated selections.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.AddPaymentSourceToMyWalletMutation_ResponseAdapter
import com.garnora.adapter.AddPaymentSourceToMyWalletMutation_VariablesAdapter
import com.garnora.fragment.FragmentPaymentSource
import com.garnora.selections.AddPaymentSourceToMyWalletMutationSelections
import com.garnora.type.PaymentSourceInput

data class AddPaymentSourceToMyWalletMutation(
  val input: PaymentSourceInput,
) : Mutation<AddPaymentSourceToMyWalletMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddPaymentSourceToMyWalletMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated adapter so the reply is read as a JSON object before its fields are
   * mapped into Data.
   */
  override fun adapter(): Adapter<Data> = AddPaymentSourceToMyWalletMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.garnora.type.Mutation.type)
      .selections(AddPaymentSourceToMyWalletMutationSelections.__root)
      .build()

  data class Data(
    val addPaymentSourceToMyWallet: AddPaymentSourceToMyWallet?,
  ) : Mutation.Data

  /**
   * Fragment fields stay in FragmentPaymentSource instead of being copied here, so one model
   * serves every selection of that fragment.
   */
  data class AddPaymentSourceToMyWallet(
    val __typename: String,
    val fragmentPaymentSource: FragmentPaymentSource,
  )

  companion object {
    const val OPERATION_ID: String =
        "e680d5a7b7a196dd665ae3c443e6fe9547fd7f5bd11ef6f79843241fc65e64ce"

    /**
     * A getter rebuilds the string on each read, and the ${'$'} escapes keep the literal dollar
     * signs of GraphQL variables inside a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation AddPaymentSourceToMyWallet(${'$'}input: PaymentSourceInput!) { addPaymentSourceToMyWallet(input: ${'$'}input) { __typename ...FragmentPaymentSource } }  fragment FragmentPaymentSource on PaymentSource { __typename id type default billingDetails { __typename address { __typename city country line1 line2 postalCode state } email name phone } card { __typename brand numberToken expMonth expYear last4 fingerprint } }"

    const val OPERATION_NAME: String = "AddPaymentSourceToMyWallet"
  }
}
