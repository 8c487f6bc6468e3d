/*
 * Reads and writes the JSON of a product variant and its per-language translations. fromJson
 * matches fields by name through selectName, so they may arrive in any order, and builds the data
 * object when it gets an index outside its branches; toJson writes the same six fields back in a
 * fixed order. Translations go through the Translation adapter wrapped in obj(), which opens and
 * closes each nested JSON object around Translation's own reading and writing, while the variant's
 * own braces are left to its caller.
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

object ProductVariantImpl_ResponseAdapter {
  object ProductVariant : Adapter<com.garnora.fragment.ProductVariant> {
    /**
     * Each position in this list is the index selectName returns, so the when branches below
     * depend on this exact order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "externalId",
      "price",
      "createdAt",
      "updatedAt",
      "translations"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.ProductVariant {
      // Every field starts null, and a field missing from the JSON keeps that null; for {"price":
      // 500, "id": "v1"} selectName yields 2 then 0, leaving price 500, id "v1" and the other four
      // null.
      var id: String? = null
      var externalId: String? = null
      var price: Int? = null
      var createdAt: String? = null
      var updatedAt: String? = null
      var translations: List<com.garnora.fragment.ProductVariant.Translation?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> externalId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read from the outside in: the whole list may be null, it is a JSON array, each element
          // may be null, and each non-null element is an object read by Translation.
          5 -> translations =
              Translation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is the only required field, so if the JSON never had it, id!! throws
      // NullPointerException here.
      return com.garnora.fragment.ProductVariant(
        id = id!!,
        externalId = externalId,
        price = price,
        createdAt = createdAt,
        updatedAt = updatedAt,
        translations = translations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.ProductVariant
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("externalId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalId)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("translations")
      // Uses the same adapter chain as fromJson, so a written variant reads back with the same
      // shape.
      Translation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.translations)
    }
  }

  object Translation : Adapter<com.garnora.fragment.ProductVariant.Translation> {
    val RESPONSE_NAMES: List<String> = listOf(
      "language",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.ProductVariant.Translation {
      // Both values may stay null; unlike the variant, a translation has no required field.
      var language: Language? = null
      var title: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> language = Language_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.ProductVariant.Translation(
        language = language,
        title = title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.ProductVariant.Translation
    ) {
      writer.name("language")
      Language_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.language)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
