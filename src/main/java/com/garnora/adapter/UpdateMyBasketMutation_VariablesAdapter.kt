/*
 * Writes the basket-update mutation's optional "input" variable into a JSON object that the caller
 * has opened. Parsing variables throws.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.garnora.UpdateMyBasketMutation
import com.garnora.type.adapter.BasketInput_InputAdapter

object UpdateMyBasketMutation_VariablesAdapter : Adapter<UpdateMyBasketMutation> {
  /**
   * Variables only go out to the server, so reading them is rejected at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMyBasketMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateMyBasketMutation,
  ) {
    // Absent omits the key, and Present(null) is written as "input": null via nullable(). A
    // present basket input becomes a nested object.
    if (value.input is Optional.Present) {
      writer.name("input")
      BasketInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.input)
    }
  }
}
