/*
 * Converts the JSON response of the single-category query into typed objects and writes them back
 * out. Data reads the one top-level field and passes its object, buffered, to
 * GetFulfilmentPointCategory. That adapter takes __typename, then rewinds so the shared category
 * fragment adapter can read the same object again. When writing, __typename comes first and the
 * fragment's fields follow inside the same object.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.GetFulfilmentPointCategoryByIdQuery
import com.garnora.fragment.FragmentFulfilmentPointCategoryImpl_ResponseAdapter

/**
 * This will get a single fulfilment point category object by id
 */
public object GetFulfilmentPointCategoryByIdQuery_ResponseAdapter {
  /**
   * This will get a single fulfilment point category object by id
   */
  public object Data : Adapter<GetFulfilmentPointCategoryByIdQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getFulfilmentPointCategory")

    /**
     * Reading stops when selectName matches no listed name; if the field is missing, the Data
     * holds a null category.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFulfilmentPointCategoryByIdQuery.Data {
      var _getFulfilmentPointCategory:
          GetFulfilmentPointCategoryByIdQuery.GetFulfilmentPointCategory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) keeps the whole nested object in a buffer, which the rewind in
          // GetFulfilmentPointCategory.fromJson needs; a JSON null gives a null category.
          0 -> _getFulfilmentPointCategory =
              GetFulfilmentPointCategory.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFulfilmentPointCategoryByIdQuery.Data(
        getFulfilmentPointCategory = _getFulfilmentPointCategory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFulfilmentPointCategoryByIdQuery.Data,
    ) {
      writer.name("getFulfilmentPointCategory")
      GetFulfilmentPointCategory.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.getFulfilmentPointCategory)
    }
  }

  public object GetFulfilmentPointCategory :
      Adapter<GetFulfilmentPointCategoryByIdQuery.GetFulfilmentPointCategory> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFulfilmentPointCategoryByIdQuery.GetFulfilmentPointCategory {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start reading where the __typename loop
      // stopped and miss earlier fields.
      reader.rewind()
      val __fragmentFulfilmentPointCategory =
          FragmentFulfilmentPointCategoryImpl_ResponseAdapter.FragmentFulfilmentPointCategory.fromJson(reader,
          customScalarAdapters)
      // The !! throws when __typename was not present.
      return GetFulfilmentPointCategoryByIdQuery.GetFulfilmentPointCategory(
        __typename = _typename!!,
        fragmentFulfilmentPointCategory = __fragmentFulfilmentPointCategory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFulfilmentPointCategoryByIdQuery.GetFulfilmentPointCategory,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Because the obj() wrapper owns the object's braces, the fragment's fields land next to
      // __typename.
      FragmentFulfilmentPointCategoryImpl_ResponseAdapter.FragmentFulfilmentPointCategory.toJson(writer,
          customScalarAdapters, value.fragmentFulfilmentPointCategory)
    }
  }
}
