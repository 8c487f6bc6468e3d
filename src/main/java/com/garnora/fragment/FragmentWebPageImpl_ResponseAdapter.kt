/*
 * Converts the web-page fragment between JSON and FragmentWebPage. Fields are read by their index
 * in RESPONSE_NAMES and written back in that same order. The type field is handed to
 * WebPageType_ResponseAdapter in both directions. The caller opens and closes the surrounding JSON
 * object.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.type.WebPageType
import com.garnora.type.adapter.WebPageType_ResponseAdapter

object FragmentWebPageImpl_ResponseAdapter {
  object FragmentWebPage : Adapter<com.garnora.fragment.FragmentWebPage> {
    /**
     * Positions here match the when branches in fromJson; for example, "type" at 2 is read by the
     * enum adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentWebPage {
      var __typename: String? = null
      var id: String? = null
      var type: WebPageType? = null
      var url: String? = null
      // A repeated key overwrites the earlier value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = WebPageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required: any key missing from the response leaves its variable null,
      // and the !! then throws a NullPointerException.
      return com.garnora.fragment.FragmentWebPage(
        __typename = __typename!!,
        id = id!!,
        type = type!!,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentWebPage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      WebPageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
