/*
 * Converts WidgetFetchType to and from JSON. fromJson maps one string through safeValueOf, and
 * toJson emits rawValue as the matching wire text.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.type.WidgetFetchType

object WidgetFetchType_ResponseAdapter : Adapter<WidgetFetchType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WidgetFetchType {
    // The !! turns a null from nextString into a NullPointerException before the mapping step.
    val rawValue = reader.nextString()!!
    return WidgetFetchType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WidgetFetchType
  ) {
    // Writes a bare scalar, so the caller must have positioned the writer at a value slot.
    writer.value(value.rawValue)
  }
}
