/*
 * Writes the checkout mutation's single optional "input" variable into a JSON object that the
 * caller has already opened. Reading variables back is not supported.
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
import com.garnora.CheckoutMyBasketMutation
import com.garnora.type.adapter.CheckoutInput_InputAdapter

object CheckoutMyBasketMutation_VariablesAdapter : Adapter<CheckoutMyBasketMutation> {
  /**
   * Variables only travel from client to server, so any attempt to parse them fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutMyBasketMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckoutMyBasketMutation,
  ) {
    // Absent writes no key at all. Present(null) goes through nullable() and becomes "input":
    // null. Any other value is written as a nested object.
    if (value.input is Optional.Present) {
      writer.name("input")
      CheckoutInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.input)
    }
  }
}
