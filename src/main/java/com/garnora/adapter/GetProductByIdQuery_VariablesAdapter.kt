/*
 * Writes the product lookup's variables into an open JSON object: a required "id" string and an
 * optional "params" list of filter objects. Variables cannot be parsed back.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.garnora.GetProductByIdQuery
import com.garnora.type.adapter.FilterParam_InputAdapter

object GetProductByIdQuery_VariablesAdapter : Adapter<GetProductByIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductByIdQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetProductByIdQuery,
  ) {
    // The id is written first and unconditionally because it has no Optional wrapper.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Absent skips the key, and Present(null) writes null. A present list of three filters becomes
    // a JSON array of three nested objects in the same order.
    if (value.params is Optional.Present) {
      writer.name("params")
      FilterParam_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.params)
    }
  }
}
