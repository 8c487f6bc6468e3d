/*
 * Writes a TicketOrder's field and direction as JSON object fields, each sent only when Present.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.garnora.type.TicketOrder

object TicketOrder_InputAdapter : Adapter<TicketOrder> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketOrder =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TicketOrder,
  ) {
    // StringAdapter.present() writes the unwrapped string; for example field Present with x and
    // direction Absent gives only "field": "x".
    if (value.field is Optional.Present) {
      writer.name("field")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.field)
    }
    // direction follows the same rule and comes after field when both are set.
    if (value.direction is Optional.Present) {
      writer.name("direction")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.direction)
    }
  }
}
