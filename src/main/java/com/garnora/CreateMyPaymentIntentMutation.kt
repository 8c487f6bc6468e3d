/*
 * Describes one GraphQL mutation for the Apollo client, carrying a single PaymentIntentInput
 * variable. The client sends the operation text or identifier, calls serializeVariables to write
 * input as JSON, then parses the reply through adapter() into Data. Data's nullable field wraps
 * the fields selected by the PaymentIntent fragment. rootField links the generated selection set
 * to the Mutation type.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.CreateMyPaymentIntentMutation_ResponseAdapter
import com.garnora.adapter.CreateMyPaymentIntentMutation_VariablesAdapter
import com.garnora.fragment.PaymentIntent
import com.garnora.selections.CreateMyPaymentIntentMutationSelections
import com.garnora.type.PaymentIntentInput

/**
 * As a data class, equality and hashCode come from input alone, so two instances with equal input
 * compare equal.
 */
data class CreateMyPaymentIntentMutation(
  val input: PaymentIntentInput
) : Mutation<CreateMyPaymentIntentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The generated adapter reads input from this instance, so input is the only variable sent.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CreateMyPaymentIntentMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  /**
   * obj() wraps the generated Data adapter so that it reads a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = CreateMyPaymentIntentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.garnora.type.Mutation.type).selections(CreateMyPaymentIntentMutationSelections.__root).build()

  /**
   * createMyPaymentIntent is nullable, so callers must handle a reply without it.
   */
  data class Data(
    val createMyPaymentIntent: CreateMyPaymentIntent?
  ) : Mutation.Data

  data class CreateMyPaymentIntent(
    val __typename: String,
    val paymentIntent: PaymentIntent
  )

  companion object {
    const val OPERATION_ID: String =
        "37e95174c95724e1c15e48556a8ce10da886c7f28f5c6d88d5a016b2ffdf8847"

    /**
     * The getter rebuilds the text on each call. ${'$'} yields a literal dollar, since a bare $
     * would start a Kotlin template. The fragment definition follows the operation so both reach
     * the server as one document.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateMyPaymentIntent(${'$'}input: PaymentIntentInput!) { createMyPaymentIntent(input: ${'$'}input) { __typename ...PaymentIntent } }  fragment PaymentIntent on PaymentIntent { __typename id orderType orderId status paymentSource { id type default billingDetails { address { city country line1 line2 postalCode state } email name phone } card { brand numberToken expMonth expYear last4 fingerprint } } amount currency livemode cancellationReason savePaymentSource receiptEmail nextAction { type url } lastPaymentError }"

    const val OPERATION_NAME: String = "CreateMyPaymentIntent"
  }
}
