/*
 * Converts the checkout mutation's JSON response to and from CheckoutMyBasketMutation.Data. Data
 * reads the one top-level field and passes its object to CheckoutMyBasket. CheckoutMyBasket reads
 * __typename, rewinds, and lets FragmentOrderImpl_ResponseAdapter read the order fields from that
 * same object. Writing goes in the same order.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.CheckoutMyBasketMutation
import com.garnora.fragment.FragmentOrderImpl_ResponseAdapter

// @formatter:off
@Suppress("unused")
object CheckoutMyBasketMutation_ResponseAdapter {
  object Data : Adapter<CheckoutMyBasketMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("checkoutMyBasket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutMyBasketMutation.Data {
      var _checkoutMyBasket: CheckoutMyBasketMutation.CheckoutMyBasket? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object in memory before CheckoutMyBasket.fromJson runs,
          // which is what allows that method to rewind; nullable() turns a JSON null into a null
          // checkoutMyBasket.
          0 -> _checkoutMyBasket = CheckoutMyBasket.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CheckoutMyBasketMutation.Data(
        checkoutMyBasket = _checkoutMyBasket
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckoutMyBasketMutation.Data) {
      writer.name("checkoutMyBasket")
      CheckoutMyBasket.obj(true).nullable().toJson(writer, customScalarAdapters, value.checkoutMyBasket)
    }
  }

  object CheckoutMyBasket : Adapter<CheckoutMyBasketMutation.CheckoutMyBasket> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutMyBasketMutation.CheckoutMyBasket {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already consumed the object. Rewinding returns to its first field, so
      // the fragment adapter sees every order field, including any that came before __typename.
      reader.rewind()
      val fragmentOrder = FragmentOrderImpl_ResponseAdapter.FragmentOrder.fromJson(reader, customScalarAdapters)
      // A missing __typename makes the !! throw a NullPointerException.
      return CheckoutMyBasketMutation.CheckoutMyBasket(
        __typename = __typename!!,
        fragmentOrder = fragmentOrder
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckoutMyBasketMutation.CheckoutMyBasket) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FragmentOrderImpl_ResponseAdapter.FragmentOrder.toJson(writer, customScalarAdapters, value.fragmentOrder)
    }
  }
}
