/*
 * Writes a CheckoutInput as the fields of a GraphQL input object. Its only two fields, netAmount
 * and language, are both optional. Each is emitted only when Optional.Present, so a fully Absent
 * input becomes {}. Reading one from JSON throws.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.garnora.type.CheckoutInput

object CheckoutInput_InputAdapter : Adapter<CheckoutInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckoutInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckoutInput,
  ) {
    if (value.netAmount is Optional.Present) {
      writer.name("netAmount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.netAmount)
    }
    if (value.language is Optional.Present) {
      writer.name("language")
      // Language_ResponseAdapter writes the enum value. nullable() turns Present(null) into a JSON
      // null, and present() unwraps the Optional that the check above has confirmed is Present.
      Language_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
    }
  }
}
