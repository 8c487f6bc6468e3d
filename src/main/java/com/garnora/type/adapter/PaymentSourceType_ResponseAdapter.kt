/*
 * Maps PaymentSourceType between enum values and JSON strings; PaymentSourceInput_InputAdapter
 * uses it to write the type field.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.type.PaymentSourceType

object PaymentSourceType_ResponseAdapter : Adapter<PaymentSourceType> {
  /**
   * A null from nextString() makes the !! throw rather than produce a value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentSourceType = PaymentSourceType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentSourceType,
  ) {
    writer.value(value.rawValue)
  }
}
