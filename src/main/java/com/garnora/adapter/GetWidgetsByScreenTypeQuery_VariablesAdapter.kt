/*
 * Writes the widgets-by-screen-type query's variables into an open JSON object: a screenType enum
 * and the integers pageSize and page. All three are required. Reading throws.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.GetWidgetsByScreenTypeQuery
import com.garnora.type.adapter.ScreenType_ResponseAdapter

object GetWidgetsByScreenTypeQuery_VariablesAdapter : Adapter<GetWidgetsByScreenTypeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWidgetsByScreenTypeQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetWidgetsByScreenTypeQuery,
  ) {
    writer.name("screenType")
    // The enum goes through the ScreenType adapter, and the two integers follow unconditionally.
    // None of the three keys is ever omitted.
    ScreenType_ResponseAdapter.toJson(writer, customScalarAdapters, value.screenType)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
  }
}
