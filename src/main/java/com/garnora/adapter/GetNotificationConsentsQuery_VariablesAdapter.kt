/*
 * Writes the notification-consents query's optional "filter" variable. When no filter is supplied,
 * toJson writes no key and the caller's variables object stays empty. fromJson throws.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.garnora.GetNotificationConsentsQuery
import com.garnora.type.adapter.NotificationConsentFilter_InputAdapter

object GetNotificationConsentsQuery_VariablesAdapter : Adapter<GetNotificationConsentsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationConsentsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetNotificationConsentsQuery,
  ) {
    // Present(null) still writes "filter": null via nullable(), which differs from Absent. A
    // non-null filter is written as a nested object.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      NotificationConsentFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
