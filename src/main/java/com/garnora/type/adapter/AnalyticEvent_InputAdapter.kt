/*
 * Serializes an AnalyticEvent into the fields of a GraphQL input object for request variables.
 * toJson writes only names and values into an object the caller has already opened, so the braces
 * come from outside. The required strings type, action and timestamp are always written. The
 * optional fields new, old, version and userId are written only when they hold Optional.Present.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.garnora.type.AnalyticEvent

object AnalyticEvent_InputAdapter : Adapter<AnalyticEvent> {
  /**
   * Input objects are only ever sent in requests, so any attempt to read one from a response fails
   * at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AnalyticEvent = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AnalyticEvent,
  ) {
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("action")
    StringAdapter.toJson(writer, customScalarAdapters, value.action)
    // Optional.Absent leaves the key out entirely, whereas Present(null) writes "new": null; the
    // type check also means present() only ever unwraps a Present value.
    if (value.new is Optional.Present) {
      writer.name("new")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.new)
    }
    if (value.old is Optional.Present) {
      writer.name("old")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.old)
    }
    if (value.version is Optional.Present) {
      writer.name("version")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.version)
    }
    writer.name("timestamp")
    StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    if (value.userId is Optional.Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
