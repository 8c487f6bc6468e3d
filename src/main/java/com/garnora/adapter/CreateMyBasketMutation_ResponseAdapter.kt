/*
 * Maps the createMyBasket mutation's JSON response to CreateMyBasketMutation.Data and back. Data
 * handles the single top-level field. CreateMyBasket reads that field's object twice: once for
 * __typename and, after a rewind, once through FragmentBasketImpl_ResponseAdapter for the basket
 * fields. On write it emits __typename followed by the fragment's fields in the same object.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.CreateMyBasketMutation
import com.garnora.fragment.FragmentBasketImpl_ResponseAdapter

// @formatter:off
@Suppress("unused")
object CreateMyBasketMutation_ResponseAdapter {
  object Data : Adapter<CreateMyBasketMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createMyBasket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMyBasketMutation.Data {
      var _createMyBasket: CreateMyBasketMutation.CreateMyBasket? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"createMyBasket": null}, selectName returns 0 and nullable() yields null. The
          // next call returns -1 at the end of the object and the loop breaks, giving
          // Data(createMyBasket = null).
          0 -> _createMyBasket = CreateMyBasket.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateMyBasketMutation.Data(
        createMyBasket = _createMyBasket
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMyBasketMutation.Data) {
      writer.name("createMyBasket")
      // The name is written even when the value is null, so the output always contains the
      // createMyBasket key.
      CreateMyBasket.obj(true).nullable().toJson(writer, customScalarAdapters, value.createMyBasket)
    }
  }

  object CreateMyBasket : Adapter<CreateMyBasketMutation.CreateMyBasket> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMyBasketMutation.CreateMyBasket {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If __typename appears twice, the later value wins, because each match reassigns the
          // variable.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragmentBasket = FragmentBasketImpl_ResponseAdapter.FragmentBasket.fromJson(reader, customScalarAdapters)
      return CreateMyBasketMutation.CreateMyBasket(
        __typename = __typename!!,
        fragmentBasket = fragmentBasket
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMyBasketMutation.CreateMyBasket) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FragmentBasketImpl_ResponseAdapter.FragmentBasket.toJson(writer, customScalarAdapters, value.fragmentBasket)
    }
  }
}
