/*
 * Writes one BasketItemInput as the fields of a GraphQL input object inside the braces that an
 * enclosing obj() adapter provides. Every field is optional. Each key is emitted only when its
 * value is Optional.Present, so an item with everything Absent becomes {}. Nested modifier
 * selections are delegated to ProductModifierItemSelectionInput_InputAdapter. Parsing this type
 * from JSON throws.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.garnora.type.BasketItemInput

object BasketItemInput_InputAdapter : Adapter<BasketItemInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BasketItemInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BasketItemInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.product is Optional.Present) {
      writer.name("product")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.product)
    }
    if (value.productVariant is Optional.Present) {
      writer.name("productVariant")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.productVariant)
    }
    if (value.fulfilmentPoint is Optional.Present) {
      writer.name("fulfilmentPoint")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fulfilmentPoint)
    }
    if (value.quantity is Optional.Present) {
      writer.name("quantity")
      // quantity is a nullable Int, so Present(null) writes "quantity": null rather than leaving
      // the key out.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.quantity)
    }
    if (value.productModifierItems is Optional.Present) {
      writer.name("productModifierItems")
      // The adapter chain reads from the inside out: objects that may be null, inside a list that
      // may itself be null, inside an Optional. For example, Present(null) gives
      // "productModifierItems": null, Present(listOf(null)) gives [null], and Absent writes
      // nothing.
      ProductModifierItemSelectionInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.productModifierItems)
    }
  }
}
