/*
 * Converts PaymentActionType between the enum and its JSON string: fromJson maps the next string
 * through safeValueOf, and toJson writes rawValue.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.type.PaymentActionType

object PaymentActionType_ResponseAdapter : Adapter<PaymentActionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentActionType {
    // A JSON null fails the !! here, so this adapter handles non-null values only.
    val rawValue = reader.nextString()!!
    return PaymentActionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentActionType
  ) {
    writer.value(value.rawValue)
  }
}
