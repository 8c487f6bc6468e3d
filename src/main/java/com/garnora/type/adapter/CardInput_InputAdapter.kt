/*
 * Writes a CardInput as the fields of a GraphQL input object. All six fields are required strings.
 * Each is always written in a fixed order, with no Optional handling. Reading a CardInput from
 * JSON throws.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.type.CardInput

object CardInput_InputAdapter : Adapter<CardInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CardInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CardInput,
  ) {
    writer.name("brand")
    StringAdapter.toJson(writer, customScalarAdapters, value.brand)
    writer.name("numberToken")
    // numberToken and securityCodeToken are passed through exactly as stored in the CardInput;
    // nothing in this adapter changes them.
    StringAdapter.toJson(writer, customScalarAdapters, value.numberToken)
    writer.name("expMonth")
    StringAdapter.toJson(writer, customScalarAdapters, value.expMonth)
    writer.name("expYear")
    StringAdapter.toJson(writer, customScalarAdapters, value.expYear)
    writer.name("securityCodeToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.securityCodeToken)
    writer.name("last4")
    StringAdapter.toJson(writer, customScalarAdapters, value.last4)
  }
}
