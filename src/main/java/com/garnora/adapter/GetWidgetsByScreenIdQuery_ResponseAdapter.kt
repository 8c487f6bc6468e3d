/*
 * Reads and writes the data of GetWidgetsByScreenIdQuery, where Data holds a single nullable
 * getWidgetsByScreenId object. That object becomes a model with its __typename and a
 * FragmentWidget. Data wraps the inner adapter in obj(true), so the object is buffered and can be
 * read once for __typename and again, after a rewind, by FragmentWidgetImpl_ResponseAdapter.
 * toJson writes __typename and then lets the fragment adapter fill in the rest of the same object.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.GetWidgetsByScreenIdQuery
import com.garnora.fragment.FragmentWidgetImpl_ResponseAdapter

object GetWidgetsByScreenIdQuery_ResponseAdapter {
  object GetWidgetsByScreenId : Adapter<GetWidgetsByScreenIdQuery.GetWidgetsByScreenId> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetWidgetsByScreenIdQuery.GetWidgetsByScreenId {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered object so the fragment adapter reads every field,
      // not only those after __typename.
      reader.rewind()
      val fragmentWidget = FragmentWidgetImpl_ResponseAdapter.FragmentWidget.fromJson(reader, customScalarAdapters)

      // A response object without __typename makes the !! throw a NullPointerException.
      return GetWidgetsByScreenIdQuery.GetWidgetsByScreenId(
        __typename = __typename!!,
        fragmentWidget = fragmentWidget
      )

    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetWidgetsByScreenIdQuery.GetWidgetsByScreenId
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields inside the object that the obj wrapper in Data opened.
      FragmentWidgetImpl_ResponseAdapter.FragmentWidget.toJson(writer, customScalarAdapters,
          value.fragmentWidget)
    }
  }

  object Data : Adapter<GetWidgetsByScreenIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getWidgetsByScreenId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetWidgetsByScreenIdQuery.Data {
      var getWidgetsByScreenId: GetWidgetsByScreenIdQuery.GetWidgetsByScreenId? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key or a JSON null leaves getWidgetsByScreenId null.
          0 -> getWidgetsByScreenId =
              GetWidgetsByScreenId.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetWidgetsByScreenIdQuery.Data(
        getWidgetsByScreenId = getWidgetsByScreenId
      )

    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetWidgetsByScreenIdQuery.Data
    ) {
      writer.name("getWidgetsByScreenId")
      GetWidgetsByScreenId.obj(true).nullable().toJson(writer, customScalarAdapters, value.getWidgetsByScreenId)
    }
  }
}
