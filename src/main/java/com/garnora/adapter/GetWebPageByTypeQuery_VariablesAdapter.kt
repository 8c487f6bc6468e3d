/*
 * Writes the web-page lookup's required "type" enum variable into a JSON object that the caller
 * opened. fromJson throws.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.GetWebPageByTypeQuery
import com.garnora.type.adapter.WebPageType_ResponseAdapter

object GetWebPageByTypeQuery_VariablesAdapter : Adapter<GetWebPageByTypeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWebPageByTypeQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetWebPageByTypeQuery,
  ) {
    // The WebPageType adapter serializes the enum, and the key is always written because the value
    // is non-optional.
    writer.name("type")
    WebPageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
