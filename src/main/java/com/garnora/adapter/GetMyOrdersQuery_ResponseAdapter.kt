/*
 * Reads and writes the paged order-list response. Data reads getMyOrders, and GetMyOrders reads
 * the edges array and the nextPage number. Each array entry goes through Edge, which reads
 * __typename, rewinds, and passes the same entry to the order fragment adapter. Only Edge rewinds,
 * so only its adapter is wrapped with obj(true), while the GetMyOrders object is read as a stream
 * with obj(). Writing follows the same nesting and puts edges before nextPage.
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
import com.garnora.GetMyOrdersQuery
import com.garnora.fragment.FragmentOrderImpl_ResponseAdapter

object GetMyOrdersQuery_ResponseAdapter {
  object Data : Adapter<GetMyOrdersQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getMyOrders")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyOrdersQuery.Data {
      var getMyOrders: GetMyOrdersQuery.GetMyOrders? = null
      reader@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj() without buffering is enough here because GetMyOrders reads its fields once and
            // never rewinds.
            getMyOrders = GetMyOrders.obj().nullable().fromJson(reader,
                customScalarAdapters)
          }
          else -> break@reader
        }
      }
      return GetMyOrdersQuery.Data(
        getMyOrders = getMyOrders
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyOrdersQuery.Data
    ) {
      writer.name("getMyOrders")
      GetMyOrders.obj().nullable().toJson(writer, customScalarAdapters,
          value.getMyOrders)
    }
  }

  object GetMyOrders : Adapter<GetMyOrdersQuery.GetMyOrders> {
    /**
     * Index 0 in this list selects the edges branch and index 1 the nextPage branch in fromJson,
     * so the order of the names must match the when cases.
     */
    val RESPONSE_NAMES: List<String> = listOf("edges", "nextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyOrdersQuery.GetMyOrders {
      var edges: List<GetMyOrdersQuery.Edge?>? = null
      var nextPage: Int? = null
      // Either key may be missing, in which case its variable stays null and the object is still
      // built.
      reader@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // Read from the inside out: each entry is a buffered Edge object or null, the entries
            // form a list, and the whole list may itself be null. So [null, {...}] gives a
            // two-item list whose first item is null.
            edges = Edge.obj(true).nullable().list().nullable().fromJson(reader,
                customScalarAdapters)
          }
          1 -> {
            // The value may be a JSON number or null, and NullableIntAdapter maps null to a null
            // Int.
            nextPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@reader
        }
      }
      return GetMyOrdersQuery.GetMyOrders(
        edges = edges,
        nextPage = nextPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyOrdersQuery.GetMyOrders
    ) {
      writer.name("edges")
      // Uses the same adapter chain as fromJson, so null entries and a null list are written back
      // as JSON null.
      Edge.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.edges)
      writer.name("nextPage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nextPage)
    }
  }

  object Edge : Adapter<GetMyOrdersQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyOrdersQuery.Edge {
      var __typename: String? = null
      reader@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@reader
        }
      }
      // Rewinding works because every Edge is reached through obj(true), which buffered the entry
      // before this adapter ran.
      reader.rewind()
      val fragmentOrder = FragmentOrderImpl_ResponseAdapter.FragmentOrder.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws when an edge object carried no type name.
      return GetMyOrdersQuery.Edge(
        __typename = __typename!!,
        fragmentOrder = fragmentOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyOrdersQuery.Edge
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same edge object, after __typename.
      FragmentOrderImpl_ResponseAdapter.FragmentOrder.toJson(writer, customScalarAdapters,
          value.fragmentOrder)
    }
  }
}
