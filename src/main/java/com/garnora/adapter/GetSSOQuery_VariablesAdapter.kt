/*
 * Writes the SSO query's required "provider" string into the caller's open JSON object. Reading
 * throws IllegalStateException.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.GetSSOQuery

object GetSSOQuery_VariablesAdapter : Adapter<GetSSOQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSSOQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSSOQuery,
  ) {
    // provider is non-optional, so it is written on every call.
    writer.name("provider")
    StringAdapter.toJson(writer, customScalarAdapters, value.provider)
  }
}
