/*
 * Writes a FilterParam as JSON object fields for a request: an optional key and a required value.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.garnora.type.FilterParam

object FilterParam_InputAdapter : Adapter<FilterParam> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterParam =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FilterParam,
  ) {
    // Absent omits key entirely, while Present(null) writes "key": null; for example key absent
    // and value x gives only "value": "x".
    if (value.key is Optional.Present) {
      writer.name("key")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.key)
    }
    // value is always written, with the non-null adapter.
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
