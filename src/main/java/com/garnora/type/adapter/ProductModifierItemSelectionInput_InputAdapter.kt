/*
 * Writes a ProductModifierItemSelectionInput as JSON object fields; both fields are optional and
 * each is emitted only when Present.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.garnora.type.ProductModifierItemSelectionInput

object ProductModifierItemSelectionInput_InputAdapter : Adapter<ProductModifierItemSelectionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductModifierItemSelectionInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductModifierItemSelectionInput,
  ) {
    // Absent leaves out the name as well as the value; Present(null) sends an explicit null, which
    // GraphQL treats apart from a missing field.
    if (value.productModifierItemId is Optional.Present) {
      writer.name("productModifierItemId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.productModifierItemId)
    }
    // Same rule for quantity: Present(2) writes "quantity": 2, Absent writes nothing, so a
    // selection with neither field set becomes {}.
    if (value.quantity is Optional.Present) {
      writer.name("quantity")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.quantity)
    }
  }
}
