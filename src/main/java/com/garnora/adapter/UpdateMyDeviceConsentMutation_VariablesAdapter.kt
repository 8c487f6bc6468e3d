/*
 * Writes the device-consent mutation's required "input" variable into an open JSON object.
 * fromJson throws IllegalStateException.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.UpdateMyDeviceConsentMutation
import com.garnora.type.adapter.DeviceConsentInput_InputAdapter

object UpdateMyDeviceConsentMutation_VariablesAdapter : Adapter<UpdateMyDeviceConsentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMyDeviceConsentMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateMyDeviceConsentMutation,
  ) {
    // The input has no Optional wrapper, so it is written on every call, with obj() nesting its
    // fields as a JSON object.
    writer.name("input")
    DeviceConsentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
