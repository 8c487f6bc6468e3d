/*
 * Writes a FulfilmentPointFilter as name/value pairs into an object the caller has already opened.
 * Both fields are optional and skipped when Absent, so an all-Absent filter writes no pairs at
 * all.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.garnora.type.FulfilmentPointFilter

object FulfilmentPointFilter_InputAdapter : Adapter<FulfilmentPointFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FulfilmentPointFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FulfilmentPointFilter
  ) {
    // The list itself may be null, but its elements go through StringAdapter, so each element must
    // be a non-null string; Present(listOf("a", "b")) writes "categories":["a","b"].
    if(value.categories is Optional.Present) {
      writer.name("categories")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.categories)
    }
    if(value.status is Optional.Present) {
      writer.name("status")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.status)
    }
  }
}
