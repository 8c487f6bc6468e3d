/*
 * Writes a DeviceConsentInput as the fields of a GraphQL input object, one optional key per
 * permission. A key is emitted only when its value is Optional.Present. That allows three distinct
 * states for each permission: Absent leaves it out, Present(null) sends null, and Present(true or
 * false) sends the flag. locationGranular is an enum written through
 * LocationGranular_ResponseAdapter. The five other permissions are nullable Booleans. Parsing from
 * JSON throws.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.garnora.type.DeviceConsentInput

object DeviceConsentInput_InputAdapter : Adapter<DeviceConsentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeviceConsentInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceConsentInput,
  ) {
    if (value.locationCapture is Optional.Present) {
      writer.name("locationCapture")
      // For example, Present(false) writes "locationCapture": false, which differs from Absent,
      // where the key is missing altogether.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.locationCapture)
    }
    if (value.locationGranular is Optional.Present) {
      writer.name("locationGranular")
      // nullable() lets Present(null) serialize as a JSON null instead of reaching the enum
      // adapter.
      LocationGranular_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.locationGranular)
    }
    if (value.camera is Optional.Present) {
      writer.name("camera")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.camera)
    }
    if (value.calendar is Optional.Present) {
      writer.name("calendar")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.calendar)
    }
    if (value.photoSharing is Optional.Present) {
      writer.name("photoSharing")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.photoSharing)
    }
    if (value.pushNotification is Optional.Present) {
      writer.name("pushNotification")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.pushNotification)
    }
  }
}
