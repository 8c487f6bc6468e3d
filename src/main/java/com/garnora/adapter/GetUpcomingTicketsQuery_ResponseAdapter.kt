/*
 * Converts the JSON response of the upcoming-tickets query into model objects and back. Data reads
 * getMyTickets, GetMyTickets reads a list of edges, and each Edge reads its __typename. Edge then
 * rewinds to the start of the same object so the ticket fragment adapter can read its own fields
 * from it. That rewind depends on the edge objects being buffered, which is why edges are read
 * with obj(true) while the other wrappers use obj(false).
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.GetUpcomingTicketsQuery
import com.garnora.fragment.FragmentTicketImpl_ResponseAdapter

object GetUpcomingTicketsQuery_ResponseAdapter {
  object GetMyTickets: Adapter<GetUpcomingTicketsQuery.GetMyTickets> {
    val RESPONSE_NAMES: List<String> = listOf(
            "edges",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUpcomingTicketsQuery.GetMyTickets {
      var _edges: List<GetUpcomingTicketsQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // From the inside out, obj(true) buffers each edge object and nullable() allows null
          // elements. list() reads the array, and the outer nullable() allows the whole field to
          // be null. So both null and [null, {...}] are accepted.
          0 ->           _edges = Edge.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // There is no !! here, so a missing edges key gives the same result as a JSON null.
      return GetUpcomingTicketsQuery.GetMyTickets(_edges)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUpcomingTicketsQuery.GetMyTickets) {
      writer.name("edges")
      Edge.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }

  }

  object Edge: Adapter<GetUpcomingTicketsQuery.Edge> {
    /**
     * Only __typename is listed, so every other key of the edge ends the loop here and is left for
     * the fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUpcomingTicketsQuery.Edge {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           _typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter starts again from the first key of the edge object. The object was
      // buffered by obj(true); a reader that was not buffered could not go back.
      val fragmentTicket = FragmentTicketImpl_ResponseAdapter.FragmentTicket.fromJson(reader, customScalarAdapters)
      // __typename is required: if it is missing, the !! throws NullPointerException even after
      // the fragment has been read.
      return GetUpcomingTicketsQuery.Edge(_typename!!, fragmentTicket)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUpcomingTicketsQuery.Edge) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // There is no writer.name call before the fragment, so its fields are written straight after
      // __typename at the same level, not under a key of their own.
      FragmentTicketImpl_ResponseAdapter.FragmentTicket.toJson(writer, customScalarAdapters, value.fragmentTicket)
    }

  }

  object Data: Adapter<GetUpcomingTicketsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
            "getMyTickets",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUpcomingTicketsQuery.Data {
      var _getMyTickets: GetUpcomingTicketsQuery.GetMyTickets? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           _getMyTickets = GetMyTickets.obj(false).nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // A missing or null getMyTickets both give Data whose getMyTickets is null.
      return GetUpcomingTicketsQuery.Data(_getMyTickets)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUpcomingTicketsQuery.Data) {
      writer.name("getMyTickets")
      GetMyTickets.obj(false).nullable().toJson(writer, customScalarAdapters, value.getMyTickets)
    }

  }
}
