/*
 * Reads a WebPageType from a JSON string through safeValueOf, and writes it back as its rawValue.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.type.WebPageType

object WebPageType_ResponseAdapter : Adapter<WebPageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WebPageType {
    // A null from nextString is rejected here by the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return WebPageType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WebPageType
  ) {
    // Emits only the scalar, so the caller must already have written the field name.
    writer.value(value.rawValue)
  }
}
