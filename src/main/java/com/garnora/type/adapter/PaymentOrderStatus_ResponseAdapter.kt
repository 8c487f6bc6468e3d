/*
 * Converts PaymentOrderStatus values to and from their JSON string form: reading goes through
 * safeValueOf and writing uses rawValue.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.type.PaymentOrderStatus

object PaymentOrderStatus_ResponseAdapter : Adapter<PaymentOrderStatus> {
  /**
   * nextString() is nullable, so the !! makes a null result throw instead of reaching safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentOrderStatus = PaymentOrderStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentOrderStatus,
  ) {
    writer.value(value.rawValue)
  }
}
