/*
 * Converts `FragmentFulfilmentPointCategory` and its nested `Translation` values to and from JSON.
 * The outer adapter reads category fields by name and hands the `translations` array to the
 * `Translation` adapter through a chain of wrappers. Both adapters work the same way: `fromJson`
 * gathers fields into nullable locals until `selectName` stops matching, then builds the data
 * class. `toJson` writes every field in a fixed order, including nulls.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.type.Language
import com.garnora.type.adapter.Language_ResponseAdapter

object FragmentFulfilmentPointCategoryImpl_ResponseAdapter {
  object FragmentFulfilmentPointCategory :
      Adapter<com.garnora.fragment.FragmentFulfilmentPointCategory> {
    /**
     * The order of these names is the contract with the `when` branches below: the index
     * `selectName` returns picks the branch, so reordering the list without renumbering the
     * branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "reference",
      "status",
      "iconImageUrl",
      "position",
      "createdAt",
      "updatedAt",
      "translations"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentFulfilmentPointCategory {
      // Every field starts as null, so any key absent from the input stays null in the result.
      var id: String? = null
      var reference: String? = null
      var status: String? = null
      var iconImageUrl: String? = null
      var position: Int? = null
      var createdAt: String? = null
      var updatedAt: String? = null
      var translations: List<com.garnora.fragment.FragmentFulfilmentPointCategory.Translation?>? = null
      // The loop runs until `selectName` gives an index outside 0..7, which breaks it; keys may
      // arrive in any order.
      loop@ while (true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> reference = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
            2 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> iconImageUrl = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
            4 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            5 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            6 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // Reading the wrappers from the inside out: `obj()` makes `Translation` read a whole
            // JSON object, the first `nullable()` lets an element be null, `list()` reads an
            // array, and the outer `nullable()` lets the whole array be null. For example, `[null,
            // {"title":"x"}]` gives a two-element list whose first entry is null.
            7 -> translations =
                Translation.obj().nullable().list().nullable().fromJson(reader,
                customScalarAdapters)
            else -> break@loop
          }
        }
        // If `id` never appeared, `id!!` throws a `NullPointerException`, so a response missing
        // `id` fails instead of producing a category.
        return com.garnora.fragment.FragmentFulfilmentPointCategory(
        id = id!!, 
        reference = reference, 
        status = status, 
        iconImageUrl = iconImageUrl, 
        position = position, 
        createdAt = createdAt, 
        updatedAt = updatedAt, 
        translations = translations)
      }

    /**
     * Writes only name/value pairs. Opening and closing the surrounding JSON object is left to the
     * caller, as the `obj()` wrapper does for each translation. Null fields are still written, so
     * every key always appears.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentFulfilmentPointCategory
    ) {
      writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("reference")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)

      writer.name("status")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("iconImageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconImageUrl)

      writer.name("position")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)

      writer.name("createdAt")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("updatedAt")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("translations")
    // Uses the same wrapper chain as the read at 73, so a value written here reads back to the
    // same list shape, nulls included.
    Translation.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.translations)
    }
  }

  object Translation :
      Adapter<com.garnora.fragment.FragmentFulfilmentPointCategory.Translation> {
    /**
     * Indices 0 and 1 here map to `language` and `title` in the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "language",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentFulfilmentPointCategory.Translation {
      var language: Language? = null
      var title: String? = null
      loop@ while (true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            // `nullable()` lets a JSON null pass through as a null `language` instead of going to
            // `Language_ResponseAdapter`.
            0 -> language = Language_ResponseAdapter.nullable().fromJson(reader,
                customScalarAdapters)
            1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return com.garnora.fragment.FragmentFulfilmentPointCategory.Translation(
        language = language, 
        title = title)
      }

    /**
     * Writes both keys even when their values are null, in the same order as the names list.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentFulfilmentPointCategory.Translation
    ) {
      writer.name("language")
    Language_ResponseAdapter.nullable().toJson(writer,
        customScalarAdapters, value.language)

      writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
