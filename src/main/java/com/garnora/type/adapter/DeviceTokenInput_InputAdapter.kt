/*
 * Writes a DeviceTokenInput as name/value pairs with no surrounding braces, which is why
 * DeviceInput_InputAdapter wraps it in obj(). provider and providerToken are required and always
 * written, while payload is written only when Present.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.garnora.type.DeviceTokenInput

object DeviceTokenInput_InputAdapter : Adapter<DeviceTokenInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeviceTokenInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceTokenInput
  ) {
    writer.name("provider")
    StringAdapter.toJson(writer, customScalarAdapters, value.provider)
    writer.name("providerToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.providerToken)
    // NullableAnyAdapter writes whatever map, list or scalar the payload holds, or null for
    // Present(null); Absent omits the key.
    if(value.payload is Optional.Present) {
      writer.name("payload")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.payload)
    }
  }
}
