/*
 * Converts the FulfilmentPointType enum to and from its JSON string form: reading takes the next
 * string and maps it with safeValueOf, and writing emits rawValue.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.type.FulfilmentPointType

object FulfilmentPointType_ResponseAdapter : Adapter<FulfilmentPointType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FulfilmentPointType {
    // A JSON null here makes !! throw a NullPointerException rather than return null.
    val rawValue = reader.nextString()!!
    return FulfilmentPointType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FulfilmentPointType
  ) {
    writer.value(value.rawValue)
  }
}
