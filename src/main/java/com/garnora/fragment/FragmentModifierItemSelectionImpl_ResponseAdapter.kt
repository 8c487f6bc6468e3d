/*
 * Converts JSON to and from FragmentModifierItemSelection and its nested ProductModifierItem. The
 * outer adapter matches keys against RESPONSE_NAMES and hands the productModifierItem object to
 * the nested adapter through a buffered, nullable wrapper. The nested adapter reads __typename,
 * rewinds that buffered object and passes it to the ModifierItem fragment adapter, so both read
 * one JSON object. Writing keeps the same order, with the fragment's fields following __typename
 * in that object.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FragmentModifierItemSelectionImpl_ResponseAdapter {
  object FragmentModifierItemSelection :
      Adapter<com.garnora.fragment.FragmentModifierItemSelection> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "productModifierItem",
      "quantity",
      "totalPrice"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.garnora.fragment.FragmentModifierItemSelection {
      // Each field stays null if its key never appears, so an empty object yields all three null.
      var _productModifierItem: com.garnora.fragment.FragmentModifierItemSelection.ProductModifierItem? = null
      var _quantity: Int? = null
      var _totalPrice: Int? = null

      while (true) {
        // Indexes follow RESPONSE_NAMES order; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so ProductModifierItem can rewind it, and
          // nullable() turns a JSON null into a null field.
          0 -> _productModifierItem =
              ProductModifierItem.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _quantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _totalPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.FragmentModifierItemSelection(
        _productModifierItem,
        _quantity,
        _totalPrice
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentModifierItemSelection
    ) {
      // Every key is written even when its value is null, so a null field shows up as a JSON null.
      writer.name("productModifierItem")
      ProductModifierItem.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.productModifierItem)
      writer.name("quantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("totalPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPrice)
    }
  }

  object ProductModifierItem :
      Adapter<com.garnora.fragment.FragmentModifierItemSelection.ProductModifierItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.garnora.fragment.FragmentModifierItemSelection.ProductModifierItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the fragment adapter sees its fields from the start
      reader.rewind()
      // Rewinding works here only because the outer adapter wrapped this adapter with obj(true).
      val modifierItem = ModifierItemImpl_ResponseAdapter.ModifierItem.fromJson(reader,
          customScalarAdapters)
      // The !! on __typename throws if the object had no __typename key.
      return com.garnora.fragment.FragmentModifierItemSelection.ProductModifierItem(
        __typename = __typename!!,
        modifierItem = modifierItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentModifierItemSelection.ProductModifierItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name or brackets are written here; the fragment's fields land in the object the obj
      // wrapper opened, beside __typename.
      ModifierItemImpl_ResponseAdapter.ModifierItem.toJson(writer, customScalarAdapters,
          value.modifierItem)
    }
  }
}
