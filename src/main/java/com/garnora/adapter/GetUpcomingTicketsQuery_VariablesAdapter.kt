/*
 * Writes the variables of the upcoming-tickets query as JSON; reading them back is not supported,
 * and fromJson always throws. pageSize is always written. filters and orderBy are written only
 * when they are Optional.Present.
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
import com.garnora.GetUpcomingTicketsQuery
import com.garnora.type.adapter.TicketFilter_InputAdapter
import com.garnora.type.adapter.TicketOrder_InputAdapter

object GetUpcomingTicketsQuery_VariablesAdapter : Adapter<GetUpcomingTicketsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUpcomingTicketsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUpcomingTicketsQuery) {
    writer.name("pageSize")
    // pageSize is written unconditionally, with no Optional or null check.
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    // Absent leaves the key out entirely, while Present(null) writes "filters": null, so the two
    // cases reach the server differently.
    if (value.filters is Optional.Present) {
      writer.name("filters")
      TicketFilter_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }
    if (value.orderBy is Optional.Present) {
      writer.name("orderBy")
      // nullable() applies to the whole orderBy list, not its elements, and present() unwraps the
      // Optional before the value is written.
      TicketOrder_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value.orderBy)
    }
  }
}
