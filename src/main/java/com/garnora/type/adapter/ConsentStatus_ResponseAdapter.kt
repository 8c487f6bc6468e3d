/*
 * Converts ConsentStatus to and from its raw GraphQL enum string.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.type.ConsentStatus

object ConsentStatus_ResponseAdapter : Adapter<ConsentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConsentStatus {
    // The !! makes a JSON null throw, so nullable uses go through a nullable() wrapper.
    val rawValue = reader.nextString()!!
    return ConsentStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConsentStatus,
  ) {
    writer.value(value.rawValue)
  }
}
