/*
 * Serializes a PaymentIntentUpdateInput, in which every field is Optional, so only the Present
 * ones are written. If all three are Absent, no keys are written and the object the caller opened
 * stays empty. status goes out as the raw string of an UpdatePaymentStatus, paymentSource as a
 * nested object through PaymentSourceInput_InputAdapter, and savePaymentSource as a nullable
 * boolean.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.garnora.type.PaymentIntentUpdateInput

@Suppress("DEPRECATION", "UNCHECKED_CAST")
object PaymentIntentUpdateInput_InputAdapter : Adapter<PaymentIntentUpdateInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentIntentUpdateInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentIntentUpdateInput,
  ) {
    if (value.status is Optional.Present) {
      writer.name("status")
      UpdatePaymentStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.paymentSource is Optional.Present) {
      writer.name("paymentSource")
      PaymentSourceInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.paymentSource)
    }
    // Present(null) writes "savePaymentSource": null, while Absent omits the key entirely.
    if (value.savePaymentSource is Optional.Present) {
      writer.name("savePaymentSource")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.savePaymentSource)
    }
  }
}
