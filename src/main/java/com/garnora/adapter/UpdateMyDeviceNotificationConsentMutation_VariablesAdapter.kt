/*
 * Writes the device notification-consent mutation's required "input" variable into the caller's
 * open JSON object. Reading is not supported.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.UpdateMyDeviceNotificationConsentMutation
import com.garnora.type.adapter.DeviceNotificationConsentInput_InputAdapter

object UpdateMyDeviceNotificationConsentMutation_VariablesAdapter : Adapter<UpdateMyDeviceNotificationConsentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMyDeviceNotificationConsentMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateMyDeviceNotificationConsentMutation,
  ) {
    // The input is non-optional, so this key is always emitted. obj() writes the input's own
    // fields inside a nested object.
    writer.name("input")
    DeviceNotificationConsentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
