/*
 * Converts the JSON response of the fulfilment-point-category list query into typed objects and
 * writes them back out. Data reads the top-level field, and GetFulfilmentPointCategories reads a
 * page made of edges plus a nextPage number. Edge reads each list element's __typename, rewinds,
 * and passes the element to the shared category fragment adapter. Buffering is requested only at
 * the level where a rewind follows, and toJson retraces the same nesting when writing.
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
import com.garnora.GetFulfilmentPointCategoriesQuery
import com.garnora.fragment.FragmentFulfilmentPointCategoryImpl_ResponseAdapter

/**
 * This will get a list of all the FulfilmentPointCategory
 */
public object GetFulfilmentPointCategoriesQuery_ResponseAdapter {
  /**
   * This will get a list of all the FulfilmentPointCategory
   */
  public object Data : Adapter<GetFulfilmentPointCategoriesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getFulfilmentPointCategories")

    /**
     * Any field other than "getFulfilmentPointCategories" ends the loop, and if that field never
     * appears the page stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFulfilmentPointCategoriesQuery.Data {
      var _getFulfilmentPointCategories:
          GetFulfilmentPointCategoriesQuery.GetFulfilmentPointCategories? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() with no buffering is enough here, because
          // GetFulfilmentPointCategories.fromJson never rewinds.
          0 -> _getFulfilmentPointCategories =
              GetFulfilmentPointCategories.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFulfilmentPointCategoriesQuery.Data(
        getFulfilmentPointCategories = _getFulfilmentPointCategories
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFulfilmentPointCategoriesQuery.Data,
    ) {
      writer.name("getFulfilmentPointCategories")
      GetFulfilmentPointCategories.obj().nullable().toJson(writer,
          customScalarAdapters, value.getFulfilmentPointCategories)
    }
  }

  public object GetFulfilmentPointCategories :
      Adapter<GetFulfilmentPointCategoriesQuery.GetFulfilmentPointCategories> {
    /**
     * selectName returns the index into this list, so 0 means edges and 1 means nextPage; the when
     * branches depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("edges", "nextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFulfilmentPointCategoriesQuery.GetFulfilmentPointCategories {
      var _edges: List<GetFulfilmentPointCategoriesQuery.Edge?>? = null
      var _nextPage: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain is read from the inside out: each element is a buffered Edge that
          // may be null, and the list itself may be null. For example, {"edges":[null,{…}]} gives
          // a two-item list whose first item is null.
          0 -> _edges = Edge.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          // nextPage is null when the JSON holds null or when the field is absent.
          1 -> _nextPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fields may arrive in either order; any field that never appears is left null.
      return GetFulfilmentPointCategoriesQuery.GetFulfilmentPointCategories(
        edges = _edges,
        nextPage = _nextPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFulfilmentPointCategoriesQuery.GetFulfilmentPointCategories,
    ) {
      writer.name("edges")
      // The same nesting as in fromJson, so a null list or a null element is written back as JSON
      // null.
      Edge.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.edges)
      writer.name("nextPage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nextPage)
    }
  }

  public object Edge : Adapter<GetFulfilmentPointCategoriesQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFulfilmentPointCategoriesQuery.Edge {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind depends on the obj(true) that GetFulfilmentPointCategories applies to each
      // Edge.
      reader.rewind()
      val __fragmentFulfilmentPointCategory =
          FragmentFulfilmentPointCategoryImpl_ResponseAdapter.FragmentFulfilmentPointCategory.fromJson(reader,
          customScalarAdapters)
      // The !! throws if an edge object has no __typename.
      return GetFulfilmentPointCategoriesQuery.Edge(
        __typename = _typename!!,
        fragmentFulfilmentPointCategory = __fragmentFulfilmentPointCategory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFulfilmentPointCategoriesQuery.Edge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The category fragment writes its fields into the current edge object, right after
      // __typename.
      FragmentFulfilmentPointCategoryImpl_ResponseAdapter.FragmentFulfilmentPointCategory.toJson(writer,
          customScalarAdapters, value.fragmentFulfilmentPointCategory)
    }
  }
}
