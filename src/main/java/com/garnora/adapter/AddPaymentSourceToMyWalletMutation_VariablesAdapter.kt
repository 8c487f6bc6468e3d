/*
 * Writes the mutation's variables to JSON for Apollo; the "input" object goes through the
 * PaymentSourceInput adapter.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.AddPaymentSourceToMyWalletMutation
import com.garnora.type.adapter.PaymentSourceInput_InputAdapter

object AddPaymentSourceToMyWalletMutation_VariablesAdapter : Adapter<AddPaymentSourceToMyWalletMutation> {
  /**
   * Variables are only ever written, so reading them back throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPaymentSourceToMyWalletMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddPaymentSourceToMyWalletMutation,
  ) {
    // Writes only the name and its value; the caller opens and closes the enclosing object. obj()
    // makes the input adapter write a nested object.
    writer.name("input")
    PaymentSourceInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
