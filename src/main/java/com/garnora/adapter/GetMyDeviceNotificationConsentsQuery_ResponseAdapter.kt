/*
 * Converts the device notification consents query's JSON response to and from its Kotlin model
 * across three nested adapters. Data reads a nullable list of nullable consent entries.
 * GetMyDeviceNotificationConsent reads each entry's id, enabled flag and consent object. Consent
 * reads __typename, rewinds, and passes the same object to the notification consent fragment
 * adapter. Both uses of Consent wrap it with obj(true), so its rewind has a buffered object to
 * return to.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.GetMyDeviceNotificationConsentsQuery
import com.garnora.fragment.NotificationConsentFragmentImpl_ResponseAdapter

object GetMyDeviceNotificationConsentsQuery_ResponseAdapter {
  object Data : Adapter<GetMyDeviceNotificationConsentsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
    "getMyDeviceNotificationConsents"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyDeviceNotificationConsentsQuery.Data {
      var _getMyDeviceNotificationConsents: List<GetMyDeviceNotificationConsentsQuery.GetMyDeviceNotificationConsent?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list and its elements may both be null: a JSON null gives a null list, and [null]
          // gives a one-item list holding null. The entries are not buffered because their adapter
          // never rewinds.
          0 -> _getMyDeviceNotificationConsents =
            GetMyDeviceNotificationConsent.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMyDeviceNotificationConsentsQuery.Data(
        getMyDeviceNotificationConsents = _getMyDeviceNotificationConsents
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyDeviceNotificationConsentsQuery.Data) {
      writer.name("getMyDeviceNotificationConsents")
      GetMyDeviceNotificationConsent.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.getMyDeviceNotificationConsents)
    }
  }

  object GetMyDeviceNotificationConsent : Adapter<GetMyDeviceNotificationConsentsQuery.GetMyDeviceNotificationConsent> {
    val RESPONSE_NAMES: List<String> = listOf(
    "id", 
        "enabled", 
        "consent"
    )
    /**
     * Fields may arrive in any order, and each selected index writes its own local. The loop stops
     * on the first result other than 0, 1 or 2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyDeviceNotificationConsentsQuery.GetMyDeviceNotificationConsent {
      var _id: String? = null
      var _enabled: Boolean? = null
      var _consent: GetMyDeviceNotificationConsentsQuery.Consent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id =
            StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _enabled =
            BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _consent =
            Consent.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. If any was missing from the entry, its !! throws
      // NullPointerException, and the exception propagates out of the list read, so one incomplete
      // entry fails the whole response.
      return GetMyDeviceNotificationConsentsQuery.GetMyDeviceNotificationConsent(
        id = _id!!,
        enabled = _enabled!!,
        consent = _consent!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyDeviceNotificationConsentsQuery.GetMyDeviceNotificationConsent) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("consent")
      Consent.obj(true).toJson(writer, customScalarAdapters, value.consent)
    }
  }

  object Consent : Adapter<GetMyDeviceNotificationConsentsQuery.Consent> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyDeviceNotificationConsentsQuery.Consent {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Returns to the start of the consent object so the fragment adapter reads all of its
      // fields, not just __typename.
      reader.rewind()
      val notificationConsentFragment = NotificationConsentFragmentImpl_ResponseAdapter.NotificationConsentFragment.fromJson(reader, customScalarAdapters)

      // A consent without __typename throws here rather than producing a partial object.
      return GetMyDeviceNotificationConsentsQuery.Consent(
        __typename = __typename!!,
        notificationConsentFragment = notificationConsentFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyDeviceNotificationConsentsQuery.Consent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No nested object is opened, so the fragment's fields land in the same JSON object after
      // __typename.
      NotificationConsentFragmentImpl_ResponseAdapter.NotificationConsentFragment.toJson(writer, customScalarAdapters, value.notificationConsentFragment)
    }
  }
}
