/*
 * Converts the JSON response of the single-fulfilment-point query into typed objects and writes
 * them back out. Data reads the one top-level field and passes its object to GetFulfilmentPoint.
 * That adapter takes __typename, rewinds, and lets the shared fragment adapter read the same
 * object again. Writing follows the same path: the outer name, then __typename, then the
 * fragment's fields.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.GetFulfilmentPointByIdQuery
import com.garnora.fragment.FragmentFulfilmentPointImpl_ResponseAdapter

/**
 * This will get a single fulfilment point by id
 */
public object GetFulfilmentPointByIdQuery_ResponseAdapter {
  /**
   * This will get a single fulfilment point by id
   */
  public object Data : Adapter<GetFulfilmentPointByIdQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getFulfilmentPoint")

    /**
     * Loops until selectName reports a name not in RESPONSE_NAMES, which ends the object; if
     * "getFulfilmentPoint" never appears, the result holds null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFulfilmentPointByIdQuery.Data {
      var _getFulfilmentPoint: GetFulfilmentPointByIdQuery.GetFulfilmentPoint? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the rewind in GetFulfilmentPoint.fromJson can
          // read it a second time; nullable() turns a JSON null into a null field.
          0 -> _getFulfilmentPoint =
              GetFulfilmentPoint.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFulfilmentPointByIdQuery.Data(
        getFulfilmentPoint = _getFulfilmentPoint
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFulfilmentPointByIdQuery.Data,
    ) {
      writer.name("getFulfilmentPoint")
      GetFulfilmentPoint.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.getFulfilmentPoint)
    }
  }

  public object GetFulfilmentPoint : Adapter<GetFulfilmentPointByIdQuery.GetFulfilmentPoint> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFulfilmentPointByIdQuery.GetFulfilmentPoint {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returning to the start of the object lets the fragment adapter see every field, including
      // those the loop skipped; this works only because Data requested a buffered object.
      reader.rewind()
      val __fragmentFulfilmentPoint =
          FragmentFulfilmentPointImpl_ResponseAdapter.FragmentFulfilmentPoint.fromJson(reader,
          customScalarAdapters)
      // The !! throws if the object had no __typename.
      return GetFulfilmentPointByIdQuery.GetFulfilmentPoint(
        __typename = _typename!!,
        fragmentFulfilmentPoint = __fragmentFulfilmentPoint
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFulfilmentPointByIdQuery.GetFulfilmentPoint,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, because the obj()
      // wrapper opens and closes that object around this call.
      FragmentFulfilmentPointImpl_ResponseAdapter.FragmentFulfilmentPoint.toJson(writer,
          customScalarAdapters, value.fragmentFulfilmentPoint)
    }
  }
}
