/*
 * Reads a StyleType from a JSON string through safeValueOf, and writes it back as its rawValue.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.type.StyleType

object StyleType_ResponseAdapter : Adapter<StyleType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StyleType {
    // The !! makes a null from nextString throw a NullPointerException instead of passing null to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return StyleType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StyleType
  ) {
    // Writes only a scalar, so the field name must already have been written by the caller.
    writer.value(value.rawValue)
  }
}
