/*
 * Converts timeslot fragment data between JSON and the FragmentTimeslot and Translation classes,
 * in both directions. Each adapter's fromJson reads fields by their position in its RESPONSE_NAMES
 * list, and its toJson writes the same names in the same order. The timeslot adapter passes its
 * translations array to the Translation adapter through Apollo's list, nullable and obj wrappers.
 * Neither adapter opens or closes the enclosing JSON object itself.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.type.Language
import com.garnora.type.adapter.Language_ResponseAdapter

object FragmentTimeslotImpl_ResponseAdapter {
  object FragmentTimeslot : Adapter<com.garnora.fragment.FragmentTimeslot> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentTimeslot {
      // Every field starts null, so a key missing from the response leaves that field null; only
      // id is checked afterwards.
      var __id: String? = null
      var __externalId: String? = null
      var __reference: String? = null
      var __startTime: String? = null
      var __endTime: String? = null
      var __createdAt: String? = null
      var __updatedAt: String? = null
      var __translations: List<com.garnora.fragment.FragmentTimeslot.Translation?>? = null
      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, so the branch
        // numbers must follow that list's order; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __externalId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __startTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __endTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> __createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> __updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out. obj parses each element as an object, the
          // inner nullable allows a null element, list reads the array, and the outer nullable
          // allows the whole field to be null. So [null, {...}] yields a two-entry list whose
          // first entry is null.
          7 -> __translations =
              Translation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when the response had no id key, since __id then stays
      // null.
      return com.garnora.fragment.FragmentTimeslot(
        id = __id!!,
        externalId = __externalId,
        reference = __reference,
        startTime = __startTime,
        endTime = __endTime,
        createdAt = __createdAt,
        updatedAt = __updatedAt,
        translations = __translations
      )
    }

    /**
     * Writes all eight keys in a fixed order, null values included, into an object the caller has
     * already begun.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentTimeslot
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("externalId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalId)
      writer.name("reference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
      writer.name("startTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("endTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endTime)
      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("translations")
      // Uses the same wrapper chain as fromJson, so the written array reads back into the same
      // list shape.
      Translation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.translations)
    }

    /**
     * Index i here is the key matched by branch i in fromJson, so adding or reordering names means
     * changing both.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "externalId",
      "reference",
      "startTime",
      "endTime",
      "createdAt",
      "updatedAt",
      "translations"
    )
  }

  /**
   * All four fields are optional, so an empty JSON object yields a Translation with every field
   * null.
   */
  object Translation : Adapter<com.garnora.fragment.FragmentTimeslot.Translation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentTimeslot.Translation {
      var __language: Language? = null
      var __title: String? = null
      var __description: String? = null
      var __collectionNote: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper turns a JSON null language into a Kotlin null instead of passing
          // it to Language_ResponseAdapter.
          0 ->
              __language = Language_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> __title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __collectionNote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.FragmentTimeslot.Translation(
        language = __language,
        title = __title,
        description = __description,
        collectionNote = __collectionNote
      )
    }

    /**
     * Writes every key, null or not, in the same order as RESPONSE_NAMES below.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentTimeslot.Translation
    ) {
      writer.name("language")
      Language_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.language)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("collectionNote")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.collectionNote)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "language",
      "title",
      "description",
      "collectionNote"
    )
  }
}
