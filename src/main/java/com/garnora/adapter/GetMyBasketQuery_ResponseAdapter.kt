/*
 * Converts the basket query's JSON response to and from its Kotlin model. Data reads getMyBasket
 * through GetMyBasket wrapped with obj(true), which buffers the object. That lets GetMyBasket read
 * __typename, rewind, and have the basket fragment adapter read the same object again. Writing
 * mirrors this: __typename goes first, then the fragment's fields follow in the same object.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.GetMyBasketQuery
import com.garnora.fragment.FragmentBasketImpl_ResponseAdapter

object GetMyBasketQuery_ResponseAdapter {
  object Data : Adapter<GetMyBasketQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
    "getMyBasket"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyBasketQuery.Data {
      var _getMyBasket: GetMyBasketQuery.GetMyBasket? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing getMyBasket leaves Data.getMyBasket null. The buffered wrapper is
          // what makes the rewind in GetMyBasket possible.
          0 -> _getMyBasket =
            GetMyBasket.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMyBasketQuery.Data(
        getMyBasket = _getMyBasket
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyBasketQuery.Data) {
      writer.name("getMyBasket")
      GetMyBasket.obj(true).nullable().toJson(writer, customScalarAdapters, value.getMyBasket)
    }
  }

  object GetMyBasket : Adapter<GetMyBasketQuery.GetMyBasket> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyBasketQuery.GetMyBasket {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Without the buffering from obj(true) in Data, the reader could not return to the start of
      // this object for the fragment adapter.
      reader.rewind()
      val fragmentBasket = FragmentBasketImpl_ResponseAdapter.FragmentBasket.fromJson(reader, customScalarAdapters)

      // __typename is required, so a response object that lacks it makes the !! below throw
      // NullPointerException.
      return GetMyBasketQuery.GetMyBasket(
        __typename = __typename!!,
        fragmentBasket = fragmentBasket
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyBasketQuery.GetMyBasket) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FragmentBasketImpl_ResponseAdapter.FragmentBasket.toJson(writer, customScalarAdapters, value.fragmentBasket)
    }
  }
}
