/*
 * Converts StyleSize to and from JSON. fromJson maps one string through safeValueOf, and toJson
 * emits rawValue.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.type.StyleSize

object StyleSize_ResponseAdapter : Adapter<StyleSize> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StyleSize {
    // The !! rejects a null result from nextString with a NullPointerException, so no null reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return StyleSize.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StyleSize
  ) {
    // Writes one scalar value and no object or name, so the caller positions the writer first.
    writer.value(value.rawValue)
  }
}
