/*
 * Writes a PaymentSourceAddressInput as the keys of a JSON object, each a nullable string wrapped
 * in Optional. The keys are checked in a fixed order (city, country, line1, line2, postalCode,
 * state), and each is written only when its value is Present, so an address with every field
 * Absent produces no keys. The object must already be open;
 * PaymentSourceBillingDetailsInput_InputAdapter does this through obj().
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.garnora.type.PaymentSourceAddressInput

@Suppress("DEPRECATION", "UNCHECKED_CAST")
object PaymentSourceAddressInput_InputAdapter : Adapter<PaymentSourceAddressInput> {
  /**
   * This type is only ever sent, so decoding is refused.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentSourceAddressInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentSourceAddressInput,
  ) {
    // For example, Present("Paris") writes "city": "Paris", Present(null) writes "city": null, and
    // Absent writes nothing; the remaining fields follow the same rule.
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.country)
    }
    if (value.line1 is Optional.Present) {
      writer.name("line1")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.line1)
    }
    if (value.line2 is Optional.Present) {
      writer.name("line2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.line2)
    }
    if (value.postalCode is Optional.Present) {
      writer.name("postalCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.postalCode)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.state)
    }
  }
}
