/*
 * Writes a ProductFilter into a query's variables, with three Optional fields that are each
 * emitted only when Present. fulfilmentPoints and categories are lists of nullable strings, so
 * both the whole list and any element in it can be null; status is a single nullable string.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.garnora.type.ProductFilter

@Suppress("DEPRECATION", "UNCHECKED_CAST")
object ProductFilter_InputAdapter : Adapter<ProductFilter> {
  /**
   * Only encoding is supported, so decoding throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductFilter = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductFilter,
  ) {
    if (value.fulfilmentPoints is Optional.Present) {
      writer.name("fulfilmentPoints")
      // For example, Present(listOf("a", null)) writes ["a", null], Present(emptyList()) writes
      // [], Present(null) writes null, and Absent skips the key; categories follows the same rule.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.fulfilmentPoints)
    }
    if (value.categories is Optional.Present) {
      writer.name("categories")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.categories)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.status)
    }
  }
}
