/*
 * Writes the order-update variables into the caller's open JSON object: a required "id" string,
 * then an optional "input" object. Parsing throws.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.garnora.UpdateMyOrderMutation
import com.garnora.type.adapter.OrderUpdateInput_InputAdapter

object UpdateMyOrderMutation_VariablesAdapter : Adapter<UpdateMyOrderMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMyOrderMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateMyOrderMutation,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Absent input omits the key. Because there is no nullable() here, a present value is always
    // written as a nested object and never as JSON null.
    if (value.input is Optional.Present) {
      writer.name("input")
      OrderUpdateInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.input)
    }
  }
}
