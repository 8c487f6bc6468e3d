/*
 * Reads and writes PaymentStatus values as JSON strings: decoding hands the text to safeValueOf
 * and encoding writes rawValue.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.type.PaymentStatus

object PaymentStatus_ResponseAdapter : Adapter<PaymentStatus> {
  /**
   * nextString() is nullable, so the !! turns a null result into a NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentStatus = PaymentStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentStatus,
  ) {
    writer.value(value.rawValue)
  }
}
