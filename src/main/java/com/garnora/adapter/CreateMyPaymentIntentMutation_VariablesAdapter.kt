/*
 * Writes the payment-intent creation mutation's required "input" variable into a JSON object that
 * the caller has opened. fromJson throws.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.CreateMyPaymentIntentMutation
import com.garnora.type.adapter.PaymentIntentInput_InputAdapter

object CreateMyPaymentIntentMutation_VariablesAdapter : Adapter<CreateMyPaymentIntentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMyPaymentIntentMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateMyPaymentIntentMutation,
  ) {
    // The input has no Optional wrapper, so it is written on every call. obj() makes its fields
    // appear as a nested JSON object.
    writer.name("input")
    PaymentIntentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
