/*
 * Writes the screen lookup's required "type" variable into an open JSON object. It is an enum
 * value serialized through the ScreenType adapter. Parsing throws.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.GetScreenByScreenTypeQuery
import com.garnora.type.adapter.ScreenType_ResponseAdapter

object GetScreenByScreenTypeQuery_VariablesAdapter : Adapter<GetScreenByScreenTypeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreenByScreenTypeQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetScreenByScreenTypeQuery,
  ) {
    // type is not wrapped in Optional, so the key is written on every call.
    writer.name("type")
    ScreenType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
