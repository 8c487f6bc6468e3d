/*
 * Converts the JSON response of the screen-by-id query into model objects and back. Data reads the
 * top-level getScreenById field and passes it to GetScreenById. GetScreenById reads a translations
 * array and passes each element to Translation, which reads __typename, language and title.
 * Reading goes key by key through selectName, so keys may arrive in any order, while writing emits
 * them in one fixed order. The adapter objects keep no state between calls apart from their
 * constant name lists.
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
import com.garnora.GetScreenByIdQuery
import com.garnora.type.Language
import com.garnora.type.adapter.Language_ResponseAdapter

object GetScreenByIdQuery_ResponseAdapter {
  object GetScreenById: Adapter<GetScreenByIdQuery.GetScreenById> {
    /**
     * The position of each name in this list is the number selectName returns and the when below
     * matches on, so the list and the branches must be reordered together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
            "translations",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreenByIdQuery.GetScreenById {
      var _translations: List<GetScreenByIdQuery.Translation>? = null
      while (true) {
        // Each listed key sets its local, so a key repeated in the object overwrites the earlier
        // value; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           _translations = Translation.obj(false).list().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // translations is required: if the key never appeared, !! throws NullPointerException
      // instead of building a screen without a list.
      return GetScreenByIdQuery.GetScreenById(_translations!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScreenByIdQuery.GetScreenById) {
      writer.name("translations")
      // list() writes a JSON array, and obj(false) wraps each translation in its own JSON object;
      // neither the list nor its elements may be null.
      Translation.obj(false).list().toJson(writer, customScalarAdapters, value.translations)
    }

  }

  object Translation: Adapter<GetScreenByIdQuery.Translation> {
    val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
                    "language",
                    "title",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreenByIdQuery.Translation {
      var _typename: String? = null
      var _language: Language? = null
      var _title: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->           _typename = StringAdapter.fromJson(reader, customScalarAdapters)

          // language goes through Language_ResponseAdapter, so the model holds a Language value
          // rather than the raw string.
          1 ->           _language = Language_ResponseAdapter.fromJson(reader, customScalarAdapters)

          2 ->           _title = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // All three fields are required: a translation carrying __typename and language but no title
      // still fails here with NullPointerException.
      return GetScreenByIdQuery.Translation(_typename!!, _language!!, _title!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScreenByIdQuery.Translation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("language")
      Language_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

  }

  object Data: Adapter<GetScreenByIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
            "getScreenById",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreenByIdQuery.Data {
      var _getScreenById: GetScreenByIdQuery.GetScreenById? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into Kotlin null before GetScreenById would try to read
          // it as an object.
          0 ->           _getScreenById = GetScreenById.obj(false).nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // There is no !! here, so a missing key and a null value both produce Data whose
      // getScreenById is null.
      return GetScreenByIdQuery.Data(_getScreenById)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScreenByIdQuery.Data) {
      writer.name("getScreenById")
      GetScreenById.obj(false).nullable().toJson(writer, customScalarAdapters, value.getScreenById)
    }

  }
}
