/*
 * Writes a BasketInput as the fields of a GraphQL input object, one key at a time into an object
 * the caller has opened. fulfilmentPoint and items are always emitted. collectionDate,
 * collectionPreferenceType, timeslot and seatInfo are skipped unless they are Optional.Present.
 * Each basket line is handed to BasketItemInput_InputAdapter. Reading a BasketInput from JSON is
 * rejected with an exception.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.garnora.type.BasketInput

object BasketInput_InputAdapter : Adapter<BasketInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BasketInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BasketInput,
  ) {
    if (value.collectionDate is Optional.Present) {
      writer.name("collectionDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.collectionDate)
    }
    if (value.collectionPreferenceType is Optional.Present) {
      writer.name("collectionPreferenceType")
      // The enum is written by CollectionPreferenceType_ResponseAdapter; nullable() lets
      // Present(null) come out as a JSON null instead of reaching the enum adapter.
      CollectionPreferenceType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.collectionPreferenceType)
    }
    if (value.timeslot is Optional.Present) {
      writer.name("timeslot")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timeslot)
    }
    writer.name("fulfilmentPoint")
    StringAdapter.toJson(writer, customScalarAdapters, value.fulfilmentPoint)
    if (value.seatInfo is Optional.Present) {
      writer.name("seatInfo")
      // NullableAnyAdapter writes whatever maps, lists or scalars seatInfo holds, so its shape is
      // not checked here.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.seatInfo)
    }
    writer.name("items")
    // The list itself is required, but each element may be null. obj() opens and closes an object
    // around each item's fields, because the item adapter writes no braces of its own. An empty
    // list is written as [].
    BasketItemInput_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
  }
}
