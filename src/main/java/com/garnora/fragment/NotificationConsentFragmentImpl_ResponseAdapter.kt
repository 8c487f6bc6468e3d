/*
 * Converts the notification consent fragment between Apollo JSON and its Kotlin model in both
 * directions. The outer adapter maps each field name to an index in its name list and hands
 * strings, ints, the consent enum and the nested translation list to their own adapters. The
 * Translation adapter does the same for each list element.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.type.ConsentStatus
import com.garnora.type.adapter.ConsentStatus_ResponseAdapter

public object NotificationConsentFragmentImpl_ResponseAdapter {
  public object NotificationConsentFragment : Adapter<com.garnora.fragment.NotificationConsentFragment> {
    /**
     * The position of each name is the index that selectName returns, so this list and the
     * branches of the when must keep the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "sortId",
      "status",
      "translations"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.NotificationConsentFragment {
      var id: String? = null
      var name: String? = null
      var sortId: Int? = null
      var status: ConsentStatus? = null
      var translations: List<com.garnora.fragment.NotificationConsentFragment.Translation?>? = null

      while (true) {
        // Fields may arrive in any order. For example, "status" yields 3 and is read by the enum
        // adapter. Any index outside 0 to 4 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sortId = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = ConsentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Read the adapter chain from the inside out: each element object may be null, and the
          // whole list may be null. For example, [{...}, null] gives one Translation followed by a
          // null.
          4 -> translations = Translation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If any of the four required fields never appeared, its variable is still null and the !!
      // throws. Translations may stay null.
      return com.garnora.fragment.NotificationConsentFragment(
        id = id!!,
        name = name!!,
        sortId = sortId!!,
        status = status!!,
        translations = translations
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.NotificationConsentFragment
    ) {
      // All five fields are always written in this fixed order, including a null translations
      // list.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sortId")
      IntAdapter.toJson(writer, customScalarAdapters, value.sortId)
      writer.name("status")
      ConsentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("translations")
      Translation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.translations)
    }
  }

  /**
   * Used only through obj(), which opens and closes the JSON object around each element.
   */
  public object Translation : Adapter<com.garnora.fragment.NotificationConsentFragment.Translation> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "language"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.NotificationConsentFragment.Translation {
      var name: String? = null
      var language: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> language = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so a translation missing either one throws here.
      return com.garnora.fragment.NotificationConsentFragment.Translation(
        name = name!!,
        language = language!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.NotificationConsentFragment.Translation
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("language")
      StringAdapter.toJson(writer, customScalarAdapters, value.language)
    }
  }
}
