/*
 * Defines an Apollo GraphQL mutation that deletes a payment source by the given id and reads back
 * that source's fields through the FragmentPaymentSource fragment. The variables adapter writes
 * the id constructor value into the request. The companion's document, id and name identify the
 * operation, and the response adapter parses the reply into Data. rootField attaches the
 * mutation's selection set to the Mutation type, so the parsed result follows the same shape as
 * the document.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.DeleteMyPaymentSourceMutation_ResponseAdapter
import com.garnora.adapter.DeleteMyPaymentSourceMutation_VariablesAdapter
import com.garnora.fragment.FragmentPaymentSource
import com.garnora.selections.DeleteMyPaymentSourceMutationSelections
import java.io.IOException

data class DeleteMyPaymentSourceMutation(
  val id: String,
) : Mutation<DeleteMyPaymentSourceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter reads id from this instance; the document declares $id as ID!, which the
    // non-null String type already guarantees.
    DeleteMyPaymentSourceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteMyPaymentSourceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.garnora.type.Mutation.type
  ).selections(DeleteMyPaymentSourceMutationSelections.__root).build()

  /**
   * deleteMyPaymentSource is nullable, so a reply with null for that field still parses, and
   * callers must check for it.
   */
  data class Data(
    val deleteMyPaymentSource: DeleteMyPaymentSource?,
  ) : Mutation.Data

  /**
   * __typename is kept next to the fragment so the shared FragmentPaymentSource fields can be read
   * through fragmentPaymentSource.
   */
  data class DeleteMyPaymentSource(
    val __typename: String,
    val fragmentPaymentSource: FragmentPaymentSource,
  )

  companion object {
    /**
     * The operation and its fragment travel in one string; the fragment's field list must stay in
     * step with FragmentPaymentSource and its adapters.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation deleteMyPaymentSource(\$id: ID!) { deleteMyPaymentSource(id: \$id) { __typename ...FragmentPaymentSource } }  fragment FragmentPaymentSource on PaymentSource { __typename id type default billingDetails { __typename address { __typename city country line1 line2 postalCode state } email name phone } card { __typename brand numberToken expMonth expYear last4 fingerprint } }"

    const val OPERATION_ID: String = "b6150fba9a770227046480c93efb99e57aa8dfe56721990392f600c8ae6984f6"

    const val OPERATION_NAME: String = "deleteMyPaymentSource"
  }
}
