/*
 * Reads and writes the data of GetWidgetsByScreenTypeQuery, using the same widget fragment as the
 * screen-id query. Data reads one nullable getWidgetsByScreenType object through a buffered
 * obj(true) wrapper. Inside it, the GetWidgetsByScreenType adapter captures __typename, rewinds,
 * and has FragmentWidgetImpl_ResponseAdapter parse the same object into a FragmentWidget. Writing
 * follows the same path, with __typename first and the fragment's fields after it in one object.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.GetWidgetsByScreenTypeQuery
import com.garnora.fragment.FragmentWidgetImpl_ResponseAdapter

object GetWidgetsByScreenTypeQuery_ResponseAdapter {
  object GetWidgetsByScreenType : Adapter<GetWidgetsByScreenTypeQuery.GetWidgetsByScreenType> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetWidgetsByScreenTypeQuery.GetWidgetsByScreenType {
      var __typename: String? = null
      while (true) {
        // Only index 0, __typename, is kept, and the first other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind only works because Data buffers this object with obj(true).
      reader.rewind()
      val fragmentWidget = FragmentWidgetImpl_ResponseAdapter.FragmentWidget.fromJson(reader, customScalarAdapters)

      // The !! throws a NullPointerException when __typename was absent.
      return GetWidgetsByScreenTypeQuery.GetWidgetsByScreenType(
        __typename = __typename!!,
        fragmentWidget = fragmentWidget
      )

    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetWidgetsByScreenTypeQuery.GetWidgetsByScreenType
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FragmentWidgetImpl_ResponseAdapter.FragmentWidget.toJson(writer, customScalarAdapters,
          value.fragmentWidget)
    }
  }

  object Data : Adapter<GetWidgetsByScreenTypeQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getWidgetsByScreenType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetWidgetsByScreenTypeQuery.Data {
      var getWidgetsByScreenType: GetWidgetsByScreenTypeQuery.GetWidgetsByScreenType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Stays null when the key is missing or its value is JSON null.
          0 -> getWidgetsByScreenType =
              GetWidgetsByScreenType.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetWidgetsByScreenTypeQuery.Data(
        getWidgetsByScreenType = getWidgetsByScreenType
      )

    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetWidgetsByScreenTypeQuery.Data
    ) {
      writer.name("getWidgetsByScreenType")
      // Writes through the same buffered wrapper as fromJson, and nullable writes a JSON null for
      // a null value.
      GetWidgetsByScreenType.obj(true).nullable().toJson(writer, customScalarAdapters, value.getWidgetsByScreenType)
    }
  }
}
