/*
 * Reads and writes the response of the single-order query. Data reads the top-level getMyOrder
 * field and hands that object to GetMyOrder. GetMyOrder first picks out __typename, then rewinds
 * so the order fragment adapter can read the same object again from its start. Writing mirrors
 * this: the type name is written first, and the fragment adapter then adds its own fields to the
 * same object.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.GetMyOrderByIdQuery
import com.garnora.fragment.FragmentOrderImpl_ResponseAdapter

object GetMyOrderByIdQuery_ResponseAdapter {
  object Data : Adapter<GetMyOrderByIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getMyOrder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyOrderByIdQuery.Data {
      var getMyOrder: GetMyOrderByIdQuery.GetMyOrder? = null
      // selectName gives 0 for getMyOrder, and any other result ends the loop, so a response
      // without that key leaves getMyOrder null.
      reader@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj(true) buffers the whole object in memory, which GetMyOrder needs because it
            // calls rewind. nullable turns a JSON null into a null order instead of calling
            // GetMyOrder.
            getMyOrder = GetMyOrder.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
          }
          else -> break@reader
        }
      }
      return GetMyOrderByIdQuery.Data(
        getMyOrder = getMyOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyOrderByIdQuery.Data
    ) {
      writer.name("getMyOrder")
      GetMyOrder.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.getMyOrder)
    }
  }

  object GetMyOrder : Adapter<GetMyOrderByIdQuery.GetMyOrder> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyOrderByIdQuery.GetMyOrder {
      var __typename: String? = null
      reader@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@reader
        }
      }
      // Going back to the start of the buffered object lets the fragment adapter read every field
      // from the beginning, including the __typename the loop above already consumed.
      reader.rewind()
      val fragmentOrder = FragmentOrderImpl_ResponseAdapter.FragmentOrder.fromJson(reader,
          customScalarAdapters)
      // The non-null assertion throws if the object held no __typename.
      return GetMyOrderByIdQuery.GetMyOrder(
        __typename = __typename!!,
        fragmentOrder = fragmentOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyOrderByIdQuery.GetMyOrder
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This must run after __typename is written, so that the fragment's fields land in the same
      // object.
      FragmentOrderImpl_ResponseAdapter.FragmentOrder.toJson(writer, customScalarAdapters,
          value.fragmentOrder)
    }
  }
}
