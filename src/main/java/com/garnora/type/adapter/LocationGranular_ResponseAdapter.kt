/*
 * Maps LocationGranular to its JSON string: fromJson passes the next string to safeValueOf, and
 * toJson writes rawValue.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.type.LocationGranular

object LocationGranular_ResponseAdapter : Adapter<LocationGranular> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LocationGranular {
    // A JSON null makes !! throw, so fields that may be null need this adapter wrapped with
    // nullable().
    val rawValue = reader.nextString()!!
    return LocationGranular.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LocationGranular
  ) {
    writer.value(value.rawValue)
  }
}
