/*
 * Describes the GetMyPaymentIntent GraphQL query, which fetches a single payment intent by its ID.
 * The Apollo runtime takes the request identity from id(), name() and document(), and writes the
 * id variable through the generated variables adapter. adapter() decodes the reply into Data
 * holding a GetMyPaymentIntent, whose fields come from the PaymentIntent fragment.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetMyPaymentIntentQuery_ResponseAdapter
import com.garnora.adapter.GetMyPaymentIntentQuery_VariablesAdapter
import com.garnora.fragment.PaymentIntent
import com.garnora.selections.GetMyPaymentIntentQuerySelections
import org.intellij.lang.annotations.Language

/**
 * id fills the required ID! variable. It has no Optional wrapper, so it is always sent.
 */
data class GetMyPaymentIntentQuery(
  val id: String,
) : Query<GetMyPaymentIntentQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.garnora.type.Query.type
  ).selections(GetMyPaymentIntentQuerySelections.__root).build()

  override fun adapter(): Adapter<Data> = GetMyPaymentIntentQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    GetMyPaymentIntentQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val getMyPaymentIntent: GetMyPaymentIntent?,
  ) : Query.Data

  /**
   * Data.getMyPaymentIntent is nullable, so a reply without a matching intent gives null there
   * rather than an instance of this class. When present, __typename and the fragment's fields are
   * read from the same JSON object.
   */
  data class GetMyPaymentIntent(
    val __typename: String,
    val paymentIntent: PaymentIntent,
  )

  companion object {
    const val OPERATION_ID: String =
        "443e31fdc8f6e07d09e1a202c547dc1bcfd9c7c559461d8b2d32625dbf7378a1"

    const val OPERATION_NAME: String = "GetMyPaymentIntent"

    /**
     * ${'$'} writes a literal $id inside the raw string. The PaymentIntent fragment travels in the
     * same document, and its field list must match the generated fragment class.
     */
    @get:Language("GraphQL")
    val OPERATION_DOCUMENT: String
      get() =
        """query GetMyPaymentIntent(${'$'}id: ID!) { getMyPaymentIntent(id: ${'$'}id) { __typename ...PaymentIntent } }  fragment PaymentIntent on PaymentIntent { __typename id orderType orderId status paymentSource { id type default billingDetails { address { city country line1 line2 postalCode state } email name phone } card { brand numberToken expMonth expYear last4 fingerprint } } amount currency livemode cancellationReason savePaymentSource receiptEmail nextAction { type url } lastPaymentError }"""
  }
}
