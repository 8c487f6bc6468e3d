/*
 * Writes the device-sync mutation's required "input" variable into the caller's open JSON object.
 * Variables cannot be parsed back.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.SyncDeviceMutation
import com.garnora.type.adapter.DeviceInput_InputAdapter

object SyncDeviceMutation_VariablesAdapter : Adapter<SyncDeviceMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncDeviceMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SyncDeviceMutation,
  ) {
    // No presence check is made, so the device input is written as a nested object on every call.
    writer.name("input")
    DeviceInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
