/*
 * Decodes and encodes the UpdateMyBasket mutation response, whose payload object is read twice:
 * once here for __typename, and once by the FragmentBasket adapter for the fragment's fields. Data
 * wraps UpdateMyBasket with obj(true), a buffered object adapter that loads the nested object into
 * memory. UpdateMyBasket reads __typename, rewinds, then passes the same reader to the fragment.
 * This order is what lets one JSON object feed two adapters.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.UpdateMyBasketMutation
import com.garnora.fragment.FragmentBasketImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantExplicitType", "UNCHECKED_CAST", "IMPLICIT_NOTHING_AS_TYPE_PARAMETER"
)
object UpdateMyBasketMutation_ResponseAdapter {
  object Data : Adapter<UpdateMyBasketMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateMyBasket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMyBasketMutation.Data {
      var _updateMyBasket: UpdateMyBasketMutation.UpdateMyBasket? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument buffers the nested object, and the rewind in UpdateMyBasket.fromJson
          // relies on that buffering.
          0 -> _updateMyBasket = UpdateMyBasket.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateMyBasketMutation.Data(
        updateMyBasket = _updateMyBasket
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMyBasketMutation.Data) {
      writer.name("updateMyBasket")
      UpdateMyBasket.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateMyBasket)
    }
  }

  object UpdateMyBasket : Adapter<UpdateMyBasketMutation.UpdateMyBasket> {
    /**
     * Only __typename is matched in this first pass; the basket's other keys are read by the
     * fragment adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMyBasketMutation.UpdateMyBasket {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment reads the same object again from the start
      reader.rewind()
      // Arguments are evaluated in order, so the fragment is decoded before __typename is checked,
      // and a missing __typename throws only after the fragment read finishes.
      return UpdateMyBasketMutation.UpdateMyBasket(
        fragmentBasket = FragmentBasketImpl_ResponseAdapter.FragmentBasket.fromJson(reader, customScalarAdapters),
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMyBasketMutation.UpdateMyBasket) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This call adds no obj() wrapper, so the fragment adapter writes into the same object that
      // holds __typename, mirroring how fromJson read both from one object.
      FragmentBasketImpl_ResponseAdapter.FragmentBasket.toJson(writer, customScalarAdapters, value.fragmentBasket)
    }
  }
}
