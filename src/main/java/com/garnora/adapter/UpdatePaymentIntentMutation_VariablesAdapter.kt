/*
 * Writes the payment-intent update's variables into a JSON object that the caller opened: a
 * required "id" string and a required "input" object. fromJson throws.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.UpdatePaymentIntentMutation
import com.garnora.type.adapter.PaymentIntentUpdateInput_InputAdapter

object UpdatePaymentIntentMutation_VariablesAdapter : Adapter<UpdatePaymentIntentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePaymentIntentMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePaymentIntentMutation,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Neither value is optional, so both keys are written on every call, the input as a nested
    // object via obj().
    writer.name("input")
    PaymentIntentUpdateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
