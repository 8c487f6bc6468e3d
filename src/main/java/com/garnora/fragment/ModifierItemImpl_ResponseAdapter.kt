/*
 * Converts between JSON objects and the ModifierItem fragment and its nested Translation class, in
 * both directions. Each nested adapter reads fields by matching their names against its
 * RESPONSE_NAMES list through reader.selectName. It collects the values into local variables and
 * then builds the data class. toJson writes the same fields back in list order. ModifierItem
 * passes each translations element to the Translation adapter, which is wrapped to handle the
 * object, nulls and the list.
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
import com.garnora.type.ProductModifierItemStatus
import com.garnora.type.adapter.Language_ResponseAdapter
import com.garnora.type.adapter.ProductModifierItemStatus_ResponseAdapter
import com.garnora.fragment.ModifierItem as FragmentModifierItem

object ModifierItemImpl_ResponseAdapter {

  object Translation : Adapter<FragmentModifierItem.Translation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FragmentModifierItem.Translation {
      // Fields absent from the JSON stay null, and both Translation fields accept null, so an
      // empty object yields Translation(null, null).
      var _language: Language? = null
      var _title: String? = null
      // The loop runs until selectName returns an index with no branch, which ends reading this
      // object. Each index it returns maps to a position in RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(
                RESPONSE_NAMES)) {
          0 -> _language = Language_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FragmentModifierItem.Translation(
        _language, _title)
    }

    /**
     * Writes only the field names and values. Opening and closing the object is left to the
     * caller, such as the obj() wrapper used by ModifierItem.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FragmentModifierItem.Translation
    ) {
      writer.name("language")
      Language_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.language)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.title)
    }

    /**
     * The order here fixes the indices matched in fromJson: language is 0 and title is 1.
     * Reordering this list without the when branches would swap the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "language",
      "title"
    )
  }

  object ModifierItem : Adapter<FragmentModifierItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FragmentModifierItem {
      // id is collected as nullable so the fields can arrive in any order. It is checked only when
      // the object is built.
      var _id: String? = null
      var _status: ProductModifierItemStatus? = null
      var _externalId: String? = null
      var _additionalPrice: Int? = null
      var _position: Int? = null
      var _translations: List<FragmentModifierItem.Translation?>? = null
      while (true) {
        when (reader.selectName(
                RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status =
              ProductModifierItemStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _externalId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _additionalPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Reads a nullable list of nullable objects. "translations": null gives null, and [null,
          // {"title": "A"}] gives a two-element list of null and Translation(null, "A").
          5 -> _translations =
              Translation.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FragmentModifierItem(
        id = _id!!,
        status = _status,
        externalId = _externalId,
        additionalPrice = _additionalPrice,
        position = _position,
        translations = _translations)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FragmentModifierItem
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      ProductModifierItemStatus_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.status)
      writer.name("externalId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalId)
      writer.name("additionalPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.additionalPrice)
      writer.name("position")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("translations")
      // Uses the same wrapper chain as fromJson, so a null list and null entries are written as
      // JSON null.
      Translation.obj().nullable().list().nullable()
          .toJson(writer,
          customScalarAdapters, value.translations)
    }

    /**
     * Indices 0 to 5 here must line up with the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "status",
      "externalId",
      "additionalPrice",
      "position",
      "translations"
    )
  }
}
