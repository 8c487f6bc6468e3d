/*
 * Writes the analytic-event mutation's required "input" variable into a JSON object that the
 * caller has opened. fromJson throws.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.PutAnalyticEventMutation
import com.garnora.type.adapter.AnalyticEvent_InputAdapter

object PutAnalyticEventMutation_VariablesAdapter : Adapter<PutAnalyticEventMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PutAnalyticEventMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PutAnalyticEventMutation,
  ) {
    // The input is non-optional, so it is always written, and obj() emits its fields as a nested
    // object.
    writer.name("input")
    AnalyticEvent_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
