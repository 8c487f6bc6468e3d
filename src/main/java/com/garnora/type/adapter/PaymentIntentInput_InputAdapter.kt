/*
 * Turns a PaymentIntentInput into the keys of an already open JSON object for a GraphQL request;
 * it only writes, and decoding one throws. orderType, orderId, amount, currency, savePaymentSource
 * and livemode are written every time, in that order. paymentSource, cancellationReason and
 * receiptEmail are Optional and appear only when Present, so Absent leaves the key out while
 * Present(null) sends an explicit null. The nested payment source is delegated to
 * PaymentSourceInput_InputAdapter, and enums go out through their response adapters.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.garnora.type.PaymentIntentInput

@Suppress("DEPRECATION", "UNCHECKED_CAST")
object PaymentIntentInput_InputAdapter : Adapter<PaymentIntentInput> {
  /**
   * An input object only travels from client to server, so reading one from JSON is treated as
   * misuse and fails at once.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentIntentInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentIntentInput,
  ) {
    writer.name("orderType")
    OrderType_ResponseAdapter.toJson(writer, customScalarAdapters, value.orderType)
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
    if (value.paymentSource is Optional.Present) {
      writer.name("paymentSource")
      // Reading the chain from the outside in: present() unwraps the Optional, nullable() writes
      // null for Present(null), and obj() opens and closes the nested object around the source
      // adapter's keys.
      PaymentSourceInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.paymentSource)
    }
    writer.name("amount")
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("currency")
    StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    writer.name("savePaymentSource")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.savePaymentSource)
    writer.name("livemode")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.livemode)
    // Present(null) writes "cancellationReason": null, which differs from the Absent case where
    // the key is missing.
    if (value.cancellationReason is Optional.Present) {
      writer.name("cancellationReason")
      CancellationReason_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.cancellationReason)
    }
    if (value.receiptEmail is Optional.Present) {
      writer.name("receiptEmail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.receiptEmail)
    }
  }
}
