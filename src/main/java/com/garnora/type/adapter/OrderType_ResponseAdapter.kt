/*
 * Reads an OrderType by passing the next JSON string to safeValueOf, and writes one as its
 * rawValue string.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.type.OrderType

object OrderType_ResponseAdapter : Adapter<OrderType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderType {
    // Because of !!, a null in the JSON throws rather than producing a value.
    val rawValue = reader.nextString()!!
    return OrderType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderType
  ) {
    writer.value(value.rawValue)
  }
}
