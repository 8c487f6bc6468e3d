/*
 * Writes a PaymentSourceInput, the value that both payment intent input adapters use for their
 * paymentSource field. All five fields are Optional and each is written only when Present, in the
 * order id, tokenProvider, type, billingDetails, card. type is an enum sent as its raw string,
 * while billingDetails and card are nested objects written by their own input adapters, so one
 * call can build a tree reaching down to the billing address.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.garnora.type.PaymentSourceInput

@Suppress("DEPRECATION", "UNCHECKED_CAST")
object PaymentSourceInput_InputAdapter : Adapter<PaymentSourceInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentSourceInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentSourceInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.tokenProvider is Optional.Present) {
      writer.name("tokenProvider")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tokenProvider)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      // The enum adapter writes rawValue; nullable() lets Present(null) go out as null.
      PaymentSourceType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.billingDetails is Optional.Present) {
      writer.name("billingDetails")
      PaymentSourceBillingDetailsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.billingDetails)
    }
    if (value.card is Optional.Present) {
      writer.name("card")
      // Card details go through CardInput_InputAdapter, and obj() wraps them in a nested object.
      CardInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.card)
    }
  }
}
