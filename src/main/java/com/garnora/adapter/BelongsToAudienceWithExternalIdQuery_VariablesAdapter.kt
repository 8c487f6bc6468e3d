/*
 * Writes the query's single variable, externalAudienceId, to JSON for Apollo.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.BelongsToAudienceWithExternalIdQuery

object BelongsToAudienceWithExternalIdQuery_VariablesAdapter : Adapter<BelongsToAudienceWithExternalIdQuery> {
  /**
   * Reading the variables back is not supported and throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BelongsToAudienceWithExternalIdQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BelongsToAudienceWithExternalIdQuery,
  ) {
    // StringAdapter writes a non-null string, giving "externalAudienceId": "abc" inside an object
    // that the caller opens and closes.
    writer.name("externalAudienceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.externalAudienceId)
  }
}
