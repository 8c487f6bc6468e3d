/*
 * Reads and writes the data of GetWebPageByTypeQuery, where Data holds one nullable
 * getWebPageByType object. The GetWebPageByType adapter turns that object into a model with its
 * __typename and a FragmentWebPage. Data wraps it in obj(true), so the object is buffered and can
 * be read for __typename, rewound and read again by the fragment adapter. Serialising writes
 * __typename first, then the fragment's fields into the same object.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.GetWebPageByTypeQuery
import com.garnora.fragment.FragmentWebPageImpl_ResponseAdapter

object GetWebPageByTypeQuery_ResponseAdapter {
  object GetWebPageByType : Adapter<GetWebPageByTypeQuery.GetWebPageByType> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetWebPageByTypeQuery.GetWebPageByType {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Lets FragmentWebPage parse the whole object from its start. This depends on the buffering
      // that obj(true) in Data supplies.
      reader.rewind()
      val fragmentWebPage = FragmentWebPageImpl_ResponseAdapter.FragmentWebPage.fromJson(reader, customScalarAdapters)

      // If __typename was never read, the !! throws a NullPointerException.
      return GetWebPageByTypeQuery.GetWebPageByType(
        __typename = __typename!!,
        fragmentWebPage = fragmentWebPage
      )

    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetWebPageByTypeQuery.GetWebPageByType
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FragmentWebPageImpl_ResponseAdapter.FragmentWebPage.toJson(writer, customScalarAdapters, value.fragmentWebPage)
    }
  }

  object Data : Adapter<GetWebPageByTypeQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getWebPageByType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetWebPageByTypeQuery.Data {
      var getWebPageByType: GetWebPageByTypeQuery.GetWebPageByType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // getWebPageByType stays null when the key is missing or its value is JSON null.
          0 -> getWebPageByType =
              GetWebPageByType.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetWebPageByTypeQuery.Data(
        getWebPageByType = getWebPageByType
      )

    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetWebPageByTypeQuery.Data
    ) {
      writer.name("getWebPageByType")
      // Uses the same buffered wrapper as fromJson, and nullable writes a JSON null for a null
      // value.
      GetWebPageByType.obj(true).nullable().toJson(writer, customScalarAdapters, value.getWebPageByType)
    }
  }
}
