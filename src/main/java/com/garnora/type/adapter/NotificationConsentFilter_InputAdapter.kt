/*
 * Writes a NotificationConsentFilter as JSON object fields; its one field, status, is sent only
 * when set.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.garnora.type.NotificationConsentFilter

object NotificationConsentFilter_InputAdapter : Adapter<NotificationConsentFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationConsentFilter =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationConsentFilter,
  ) {
    // With status Absent nothing is written and the object ends up empty; Present(null) writes
    // "status": null, and any other value is written by ConsentStatus_ResponseAdapter.
    if (value.status is Optional.Present) {
      writer.name("status")
      ConsentStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
  }
}
