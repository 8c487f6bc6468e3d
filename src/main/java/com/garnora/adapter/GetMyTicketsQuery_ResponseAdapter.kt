/*
 * Converts the paged getMyTickets response between JSON and GetMyTicketsQuery.Data. Data reads one
 * nullable page object through GetMyTickets, which collects the edges list and the nextPage
 * number. Each edge goes to Edge, which reads __typename, rewinds, and lets the ticket fragment
 * adapter re-read the same object. Only edges are read with obj(true), because only Edge rewinds;
 * the page object itself is streamed without buffering.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.GetMyTicketsQuery
import com.garnora.fragment.FragmentTicketImpl_ResponseAdapter

public object GetMyTicketsQuery_ResponseAdapter {
  public object Data : Adapter<GetMyTicketsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getMyTickets")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyTicketsQuery.Data {
      var _getMyTickets: GetMyTicketsQuery.GetMyTickets? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here, since GetMyTickets never calls rewind.
          0 -> _getMyTickets = GetMyTickets.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMyTicketsQuery.Data(
        getMyTickets = _getMyTickets
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyTicketsQuery.Data
    ) {
      writer.name("getMyTickets")
      GetMyTickets.obj().nullable().toJson(writer, customScalarAdapters,
          value.getMyTickets)
    }
  }

  public object GetMyTickets : Adapter<GetMyTicketsQuery.GetMyTickets> {
    /**
     * Index 0 maps to edges and 1 to nextPage in the when below, so the order of this list must
     * match those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("edges", "nextPage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyTicketsQuery.GetMyTickets {
      var _edges: List<GetMyTicketsQuery.Edge?>? = null
      // Null when nextPage is absent or JSON null; NullableIntAdapter accepts both.
      var nextPage: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"edges":[{...},null],"nextPage":2} yields two edges, the second null, and
          // nextPage 2.
          0 -> _edges = Edge.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          1 -> nextPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMyTicketsQuery.GetMyTickets(
        edges = _edges,
        nextPage = nextPage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyTicketsQuery.GetMyTickets
    ) {
      // Both keys are always written, with JSON null for a missing list or page number.
      writer.name("edges")
      Edge.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.edges)
      writer.name("nextPage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nextPage)
    }
  }

  public object Edge : Adapter<GetMyTicketsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyTicketsQuery.Edge {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the fragment adapter sees all its fields
      reader.rewind()
      // Needs the rewind above, which works only because edges are read through obj(true) in
      // GetMyTickets.
      val fragmentTicket = FragmentTicketImpl_ResponseAdapter.FragmentTicket.fromJson(reader, customScalarAdapters)
      // The non-null assertion below throws if the edge object had no __typename.
      return GetMyTicketsQuery.Edge(
        __typename = __typename!!,
        fragmentTicket = fragmentTicket
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyTicketsQuery.Edge
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the fragment's fields to the edge object after __typename.
      FragmentTicketImpl_ResponseAdapter.FragmentTicket.toJson(writer, customScalarAdapters,
          value.fragmentTicket)
    }
  }
}
