/*
 * Reads a ScreenType from a JSON string through safeValueOf, and writes it back as its rawValue.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.type.ScreenType

object ScreenType_ResponseAdapter : Adapter<ScreenType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ScreenType {
    // If nextString yields null, the !! throws a NullPointerException before the mapping step is
    // reached.
    val rawValue = reader.nextString()!!
    return ScreenType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScreenType
  ) {
    // Round-trips with fromJson only as far as safeValueOf maps this rawValue back to the same
    // constant.
    writer.value(value.rawValue)
  }
}
