/*
 * Converts the fulfilment-points query's JSON response to and from its Kotlin model, with one
 * adapter object per nesting level. Data reads the top field and hands it to GetFulfilmentPoints.
 * GetFulfilmentPoints reads the edge list and the page number, and hands each element to Edge.
 * Edge reads __typename, rewinds the reader and lets the fragment adapter read the same object
 * again for its fields. That rewind depends on GetFulfilmentPoints wrapping Edge with obj(true).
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
import com.garnora.GetFulfilmentPointsQuery
import com.garnora.fragment.FragmentFulfilmentPointImpl_ResponseAdapter

object GetFulfilmentPointsQuery_ResponseAdapter {
  object Data : Adapter<GetFulfilmentPointsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
    "getFulfilmentPoints"
    )
    /**
     * Fields are matched by their index in RESPONSE_NAMES, and the loop stops at the first result
     * that is not 0. A missing or null getFulfilmentPoints leaves the field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFulfilmentPointsQuery.Data {
      var _getFulfilmentPoints: GetFulfilmentPointsQuery.GetFulfilmentPoints? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getFulfilmentPoints =
            GetFulfilmentPoints.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFulfilmentPointsQuery.Data(
        getFulfilmentPoints = _getFulfilmentPoints
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFulfilmentPointsQuery.Data) {
      writer.name("getFulfilmentPoints")
      GetFulfilmentPoints.obj().nullable().toJson(writer, customScalarAdapters, value.getFulfilmentPoints)
    }
  }

  object GetFulfilmentPoints : Adapter<GetFulfilmentPointsQuery.GetFulfilmentPoints> {
    val RESPONSE_NAMES: List<String> = listOf(
    "edges", 
        "nextPage"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFulfilmentPointsQuery.GetFulfilmentPoints {
      var _edges: List<GetFulfilmentPointsQuery.Edge?>? = null
      var _nextPage: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list and each element may both be null, so [null, {...}] yields a two-item list
          // whose first entry is null. obj(true) buffers each element so that Edge can rewind it.
          0 -> _edges =
            Edge.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _nextPage =
            NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither field is required, so an empty JSON object gives GetFulfilmentPoints with both
      // edges and nextPage null.
      return GetFulfilmentPointsQuery.GetFulfilmentPoints(
        edges = _edges,
        nextPage = _nextPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFulfilmentPointsQuery.GetFulfilmentPoints) {
      writer.name("edges")
      Edge.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
      writer.name("nextPage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nextPage)
    }
  }

  object Edge : Adapter<GetFulfilmentPointsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFulfilmentPointsQuery.Edge {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Goes back to the start of this buffered object so the fragment adapter sees every field,
      // including those the loop above never selected.
      reader.rewind()
      val fragmentFulfilmentPoint = FragmentFulfilmentPointImpl_ResponseAdapter.FragmentFulfilmentPoint.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException when the response object had no __typename.
      return GetFulfilmentPointsQuery.Edge(
        __typename = __typename!!,
        fragmentFulfilmentPoint = fragmentFulfilmentPoint
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFulfilmentPointsQuery.Edge) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No nested object is opened here, so the fragment's fields are written into the same JSON
      // object right after __typename.
      FragmentFulfilmentPointImpl_ResponseAdapter.FragmentFulfilmentPoint.toJson(writer, customScalarAdapters, value.fragmentFulfilmentPoint)
    }
  }
}
