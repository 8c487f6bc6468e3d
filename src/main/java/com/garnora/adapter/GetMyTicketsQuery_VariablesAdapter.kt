/*
 * Writes the tickets query's variables into an object that the caller opened: a required integer
 * pageSize and an optional list of ordering objects under "orderBy". fromJson throws.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.garnora.GetMyTicketsQuery
import com.garnora.type.adapter.TicketOrder_InputAdapter

object GetMyTicketsQuery_VariablesAdapter : Adapter<GetMyTicketsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyTicketsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMyTicketsQuery,
  ) {
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    // Absent omits orderBy, and Present(null) writes null. A present list is written as a JSON
    // array in list order with each entry as a nested object, so two orderings give an array of
    // two objects.
    if (value.orderBy is Optional.Present) {
      writer.name("orderBy")
      TicketOrder_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.orderBy)
    }
  }
}
