/*
 * Converts the getNotificationConsents response between JSON and
 * GetNotificationConsentsQuery.Data. Data reads the top-level list of consents and passes each
 * element to GetNotificationConsent. GetNotificationConsent takes __typename on a first pass,
 * rewinds, and then hands the whole object to the notification-consent fragment adapter. Writing
 * reverses this, emitting __typename followed by the fragment's fields inside each element's
 * object.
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
import com.garnora.GetNotificationConsentsQuery
import com.garnora.fragment.NotificationConsentFragmentImpl_ResponseAdapter

public object GetNotificationConsentsQuery_ResponseAdapter {
  public object Data : Adapter<GetNotificationConsentsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getNotificationConsents")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNotificationConsentsQuery.Data {
      // Left null if the key is absent, giving Data a null list.
      var _getNotificationConsents: List<GetNotificationConsentsQuery.GetNotificationConsent?>? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers every element so the later rewind can succeed; the two nullable()
          // calls admit a null list and null entries, so [null] gives a one-item list holding
          // null.
          0 -> _getNotificationConsents =
              GetNotificationConsent.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNotificationConsentsQuery.Data(
        getNotificationConsents = _getNotificationConsents
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNotificationConsentsQuery.Data
    ) {
      // The key is written even when the list is null.
      writer.name("getNotificationConsents")
      GetNotificationConsent.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.getNotificationConsents)
    }
  }

  public object GetNotificationConsent : Adapter<GetNotificationConsentsQuery.GetNotificationConsent> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNotificationConsentsQuery.GetNotificationConsent {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any non-zero index stops the loop, so only __typename is read on this pass.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the fragment adapter sees all its fields
      reader.rewind()
      // Has to run after the rewind; it parses the element from its first field, independent of
      // the __typename pass.
      val notificationConsentFragment =
          NotificationConsentFragmentImpl_ResponseAdapter.NotificationConsentFragment.fromJson(reader, customScalarAdapters)
      // The __typename!! below throws if the element had no __typename.
      return GetNotificationConsentsQuery.GetNotificationConsent(
        __typename = __typename!!,
        notificationConsentFragment = notificationConsentFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNotificationConsentsQuery.GetNotificationConsent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NotificationConsentFragmentImpl_ResponseAdapter.NotificationConsentFragment.toJson(writer,
          customScalarAdapters, value.notificationConsentFragment)
    }
  }
}
