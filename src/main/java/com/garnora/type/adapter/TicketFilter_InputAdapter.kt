/*
 * Writes a TicketFilter's fields into a JSON object sent as input. Each of the nine fields appears
 * only when it is Optional.Present, and the fields always come in the fixed order below. Reading
 * this type always throws.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.garnora.type.TicketFilter

object TicketFilter_InputAdapter : Adapter<TicketFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TicketFilter {
    // This type only ever travels outward. Any attempt to read it from a response fails at once
    // with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes names and values but no braces, so the caller must open and close the surrounding
   * object. For example, if only eventId is Present("e1"), the output is just "eventId":"e1".
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TicketFilter
  ) {
    // Absent fields are skipped entirely. Present(null) still writes the name with an explicit
    // null, so an unset field and an explicitly null field stay distinct in the output.
    if (value.eventId is Optional.Present) {
      writer.name("eventId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.eventId)
    }
    if (value.eventUId is Optional.Present) {
      writer.name("eventUId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.eventUId)
    }
    // scannable is the only field written through the Boolean adapter. Every other field, status
    // included, goes through the nullable string adapter.
    if (value.scannable is Optional.Present) {
      writer.name("scannable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.scannable)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.ticketIntegrationId is Optional.Present) {
      writer.name("ticketIntegrationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ticketIntegrationId)
    }
    if (value.clientEmail is Optional.Present) {
      writer.name("clientEmail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientEmail)
    }
    if (value.sessionDate is Optional.Present) {
      writer.name("sessionDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sessionDate)
    }
    if (value.sessionDateAfter is Optional.Present) {
      writer.name("sessionDateAfter")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sessionDateAfter)
    }
    if (value.sessionDateBefore is Optional.Present) {
      writer.name("sessionDateBefore")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sessionDateBefore)
    }
  }
}
