/*
 * Serializes a DeviceNotificationConsentInput into the fields of a JSON object for a GraphQL
 * request; reading one back is refused.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.type.DeviceNotificationConsentInput

object DeviceNotificationConsentInput_InputAdapter : Adapter<DeviceNotificationConsentInput> {
  /**
   * Input types are only sent, never parsed from a response, so any call throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceNotificationConsentInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceNotificationConsentInput,
  ) {
    // Both fields are written every time with non-null adapters; no beginObject or endObject
    // appears here, so the caller opens and closes the object.
    writer.name("notificationConsentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.notificationConsentId)
    writer.name("enabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
  }
}
