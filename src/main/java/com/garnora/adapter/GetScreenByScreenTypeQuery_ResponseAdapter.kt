/*
 * Converts the JSON response of the screen-by-screen-type query into model objects and back,
 * following the same shape as the screen-by-id adapter. Data reads getScreenByScreenType, which
 * may be null, and passes it to GetScreenByScreenType. That adapter reads a required translations
 * array and hands each element to Translation for its __typename, language and title. Fields are
 * read in whatever order selectName finds them, but toJson always writes them in the order shown.
 * Each inner adapter is also used by the one above it through obj and list wrappers.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.GetScreenByScreenTypeQuery
import com.garnora.type.Language
import com.garnora.type.adapter.Language_ResponseAdapter

object GetScreenByScreenTypeQuery_ResponseAdapter {
  object GetScreenByScreenType: Adapter<GetScreenByScreenTypeQuery.GetScreenByScreenType> {
    /**
     * selectName returns an index into this list, and the when branches below rely on that index,
     * so "translations" must stay at position 0.
     */
    val RESPONSE_NAMES: List<String> = listOf(
            "translations",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreenByScreenTypeQuery.GetScreenByScreenType {
      var _translations: List<GetScreenByScreenTypeQuery.Translation>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The array and each of its elements must be non-null. The list is built from one
          // Translation.fromJson call per element, each wrapped in its own object.
          0 ->           _translations = Translation.obj(false).list().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // If translations never appeared, the !! throws NullPointerException, so a screen can never
      // be built with a null list.
      return GetScreenByScreenTypeQuery.GetScreenByScreenType(_translations!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScreenByScreenTypeQuery.GetScreenByScreenType) {
      writer.name("translations")
      Translation.obj(false).list().toJson(writer, customScalarAdapters, value.translations)
    }

  }

  object Translation: Adapter<GetScreenByScreenTypeQuery.Translation> {
    /**
     * The order here fixes the branch numbers below: 0 is __typename, 1 is language and 2 is
     * title.
     */
    val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
                    "language",
                    "title",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreenByScreenTypeQuery.Translation {
      var _typename: String? = null
      var _language: Language? = null
      var _title: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->           _typename = StringAdapter.fromJson(reader, customScalarAdapters)

          // The language string is converted to a Language by Language_ResponseAdapter when it is
          // read, and converted back in toJson.
          1 ->           _language = Language_ResponseAdapter.fromJson(reader, customScalarAdapters)

          2 ->           _title = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // A translation missing any one of the three keys fails here with NullPointerException, even
      // if the others were read.
      return GetScreenByScreenTypeQuery.Translation(_typename!!, _language!!, _title!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScreenByScreenTypeQuery.Translation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("language")
      Language_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)

      writer.name("title")
      // toJson emits no beginObject or endObject; the obj(false) wrapper used by callers supplies
      // the enclosing braces.
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

  }

  object Data: Adapter<GetScreenByScreenTypeQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
            "getScreenByScreenType",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreenByScreenTypeQuery.Data {
      var _getScreenByScreenType: GetScreenByScreenTypeQuery.GetScreenByScreenType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets getScreenByScreenType be JSON null without the inner adapter reading
          // it as an object.
          0 ->           _getScreenByScreenType = GetScreenByScreenType.obj(false).nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // With no !!, both a missing key and a null value give Data whose getScreenByScreenType is
      // null.
      return GetScreenByScreenTypeQuery.Data(_getScreenByScreenType)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScreenByScreenTypeQuery.Data) {
      writer.name("getScreenByScreenType")
      GetScreenByScreenType.obj(false).nullable().toJson(writer, customScalarAdapters, value.getScreenByScreenType)
    }

  }
}
