/*
 * Writes an OrderUpdateInput as name/value pairs inside an object the caller has opened. Reading
 * always throws because the type is input only. Every field is optional, so only Present fields
 * produce pairs, and an all-Absent update writes nothing. The two enum fields are written through
 * CollectionPreferenceType_ResponseAdapter and PaymentOrderStatus_ResponseAdapter.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.garnora.type.OrderUpdateInput

object OrderUpdateInput_InputAdapter : Adapter<OrderUpdateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderUpdateInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderUpdateInput
  ) {
    if(value.status is Optional.Present) {
      writer.name("status")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.status)
    }
    if(value.collectionPreferenceType is Optional.Present) {
      writer.name("collectionPreferenceType")
      // nullable() writes an explicit null for Present(null) and passes any other value on to the
      // enum adapter; Absent leaves the key out.
      CollectionPreferenceType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.collectionPreferenceType)
    }
    if(value.checkInTime is Optional.Present) {
      writer.name("checkInTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.checkInTime)
    }
    if(value.paymentStatus is Optional.Present) {
      writer.name("paymentStatus")
      PaymentOrderStatus_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.paymentStatus)
    }
  }
}
