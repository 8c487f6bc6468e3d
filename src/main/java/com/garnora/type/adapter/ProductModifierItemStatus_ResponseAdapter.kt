/*
 * Converts ProductModifierItemStatus to and from a JSON string. fromJson maps the string through
 * safeValueOf, and toJson writes rawValue back, so both directions meet on rawValue.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.type.ProductModifierItemStatus

object ProductModifierItemStatus_ResponseAdapter : Adapter<ProductModifierItemStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductModifierItemStatus {
    // The !! turns a null from nextString into a NullPointerException, so a missing value fails
    // here.
    val rawValue = reader.nextString()!!
    return ProductModifierItemStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductModifierItemStatus
  ) {
    writer.value(value.rawValue)
  }
}
