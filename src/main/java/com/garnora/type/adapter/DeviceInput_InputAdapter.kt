/*
 * Serialises a DeviceInput into GraphQL variables JSON as a run of name/value pairs. It never
 * opens or closes the object itself, so the caller, or an obj() wrapper, must already have begun
 * one. The token pair is written on every call. Each other field is written only when it is
 * Optional.Present: Optional.Absent drops the key entirely, and Present(null) writes an explicit
 * null. Nested token entries are handed to DeviceTokenInput_InputAdapter.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.garnora.type.DeviceInput

object DeviceInput_InputAdapter : Adapter<DeviceInput> {
  /**
   * Input objects are only sent, never parsed from a response, so reading always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceInput
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    // For example, a value with token "t1", type Present("ios") and every other field Absent
    // writes "token":"t1","type":"ios" and nothing more.
    if(value.type is Optional.Present) {
      writer.name("type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }
    if(value.status is Optional.Present) {
      writer.name("status")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.status)
    }
    if(value.appVersion is Optional.Present) {
      writer.name("appVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.appVersion)
    }
    if(value.osVersion is Optional.Present) {
      writer.name("osVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.osVersion)
    }
    if(value.model is Optional.Present) {
      writer.name("model")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.model)
    }
    if(value.manufacturer is Optional.Present) {
      writer.name("manufacturer")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.manufacturer)
    }
    if(value.bluetoothOn is Optional.Present) {
      writer.name("bluetoothOn")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.bluetoothOn)
    }
    if(value.wifiConnected is Optional.Present) {
      writer.name("wifiConnected")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.wifiConnected)
    }
    if(value.tokens is Optional.Present) {
      writer.name("tokens")
      // The chain unwraps Present, allows a null list and null elements, and writes each non-null
      // element inside its own braces via obj.
      DeviceTokenInput_InputAdapter.obj(false).nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.tokens)
    }
  }
}
