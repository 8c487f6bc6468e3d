/*
 * Writes the category lookup's required "id" string into an open JSON variables object. Reading
 * variables back is rejected with IllegalStateException.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.GetFulfilmentPointCategoryByIdQuery

object GetFulfilmentPointCategoryByIdQuery_VariablesAdapter : Adapter<GetFulfilmentPointCategoryByIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFulfilmentPointCategoryByIdQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetFulfilmentPointCategoryByIdQuery,
  ) {
    // The id has no Optional wrapper, so it is written unconditionally.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
