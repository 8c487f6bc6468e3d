/*
 * Converts UpdatePaymentStatus to and from a JSON string. fromJson maps the text through
 * safeValueOf, and toJson writes rawValue, so both sides use rawValue as the wire form.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.type.UpdatePaymentStatus

object UpdatePaymentStatus_ResponseAdapter : Adapter<UpdatePaymentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdatePaymentStatus {
    // The !! throws a NullPointerException when nextString yields null, so a null never reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return UpdatePaymentStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePaymentStatus
  ) {
    writer.value(value.rawValue)
  }
}
