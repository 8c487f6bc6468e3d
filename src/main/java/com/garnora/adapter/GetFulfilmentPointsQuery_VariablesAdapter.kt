/*
 * Serializes the fulfilment-points query's variables to JSON, and only in that direction, because
 * fromJson always throws. pageSize is always written, while page, filters and params are written
 * only when their Optional is Present.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.garnora.GetFulfilmentPointsQuery
import com.garnora.type.adapter.FilterParam_InputAdapter
import com.garnora.type.adapter.FulfilmentPointFilter_InputAdapter

object GetFulfilmentPointsQuery_VariablesAdapter : Adapter<GetFulfilmentPointsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFulfilmentPointsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFulfilmentPointsQuery) {
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    // An Absent page omits the key entirely, while Optional.Present(null) writes "page": null, so
    // the two cases reach the server differently.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.filters is Optional.Present) {
      writer.name("filters")
      FulfilmentPointFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }
    if (value.params is Optional.Present) {
      writer.name("params")
      // The list itself may be null, but its elements may not.
      FilterParam_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.params)
    }
  }
}
