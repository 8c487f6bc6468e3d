/*
 * Reads a Language from the next JSON string via safeValueOf and writes it back as its rawValue
 * string.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.type.Language

object Language_ResponseAdapter : Adapter<Language> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Language {
    // The !! means a null token throws instead of yielding a nullable result.
    val rawValue = reader.nextString()!!
    return Language.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Language
  ) {
    writer.value(value.rawValue)
  }
}
