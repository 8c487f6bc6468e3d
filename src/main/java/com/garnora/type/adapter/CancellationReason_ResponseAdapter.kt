/*
 * Converts CancellationReason to and from its raw GraphQL enum string.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.type.CancellationReason

object CancellationReason_ResponseAdapter : Adapter<CancellationReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CancellationReason {
    // A JSON null here throws through !!, so callers wrap this adapter in nullable() wherever the
    // field may be null.
    val rawValue = reader.nextString()!!
    return CancellationReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancellationReason,
  ) {
    writer.value(value.rawValue)
  }
}
