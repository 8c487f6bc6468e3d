/*
 * Converts CollectionPreferenceType to and from its raw GraphQL enum string.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.type.CollectionPreferenceType

object CollectionPreferenceType_ResponseAdapter : Adapter<CollectionPreferenceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CollectionPreferenceType {
    // A JSON null fails through !!, so nullable fields reach this adapter through a nullable()
    // wrapper.
    val rawValue = reader.nextString()!!
    return CollectionPreferenceType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CollectionPreferenceType,
  ) {
    writer.value(value.rawValue)
  }
}
