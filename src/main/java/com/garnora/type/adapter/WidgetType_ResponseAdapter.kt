/*
 * Reads a WidgetType from a JSON string through safeValueOf, and writes it back as its rawValue.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.type.WidgetType

object WidgetType_ResponseAdapter : Adapter<WidgetType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WidgetType {
    // The !! makes a null from nextString throw a NullPointerException rather than reach
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return WidgetType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WidgetType
  ) {
    // Writes only the scalar, so the surrounding name and object come from the caller.
    writer.value(value.rawValue)
  }
}
