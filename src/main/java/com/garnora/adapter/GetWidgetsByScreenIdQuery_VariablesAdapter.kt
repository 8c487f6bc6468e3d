/*
 * Writes the widgets query's variables into an open JSON object. The screenId string and the
 * integers pageSize and page are all required and always written. fromJson throws.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.GetWidgetsByScreenIdQuery

object GetWidgetsByScreenIdQuery_VariablesAdapter : Adapter<GetWidgetsByScreenIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWidgetsByScreenIdQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetWidgetsByScreenIdQuery,
  ) {
    writer.name("screenId")
    StringAdapter.toJson(writer, customScalarAdapters, value.screenId)
    // Here page has no Optional wrapper, so it is written as a plain integer on every call; for
    // example, page 1 gives "page": 1.
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
  }
}
