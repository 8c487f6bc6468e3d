/*
 * Converts the JSON result of the device-notification-consent mutation to and from its Kotlin
 * classes. Data reads the single top-level field and passes the nested object to
 * UpdateMyDeviceNotificationConsent, which reads id, enabled and consent and hands consent to
 * Consent. Consent reads __typename, rewinds, and lets the fragment adapter read the same object
 * again, so the consent object must be read through the buffered obj(true) wrapper. toJson writes
 * the same names in the same order, delegating nested values the same way.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.UpdateMyDeviceNotificationConsentMutation
import com.garnora.fragment.NotificationConsentFragmentImpl_ResponseAdapter

object UpdateMyDeviceNotificationConsentMutation_ResponseAdapter {
   object Data : Adapter<UpdateMyDeviceNotificationConsentMutation.Data> {
      /**
       * The position in this list is the index selectName returns, so 0 in the when below stands
       * for updateMyDeviceNotificationConsent.
       */
      public val RESPONSE_NAMES: List<String> = listOf("updateMyDeviceNotificationConsent")

      public override fun fromJson(reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters): UpdateMyDeviceNotificationConsentMutation.Data
          {
         var updateMyDeviceNotificationConsent: UpdateMyDeviceNotificationConsentMutation.UpdateMyDeviceNotificationConsent?
             = null
         // Reads keys until selectName gives a result other than 0; if the key never appears the
         // field stays null, which Data accepts.
         loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // obj() enters and leaves the nested JSON object around the inner adapter, and
               // nullable() turns a JSON null into a Kotlin null without calling that adapter.
               0 -> updateMyDeviceNotificationConsent = UpdateMyDeviceNotificationConsent.obj().nullable().fromJson(reader, customScalarAdapters)
               else -> break@loop
            }
         }
         return UpdateMyDeviceNotificationConsentMutation.Data(updateMyDeviceNotificationConsent =
            updateMyDeviceNotificationConsent)
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateMyDeviceNotificationConsentMutation.Data,
      ) {
         // Only the name and value are written here; opening and closing the surrounding object is
         // left to whoever calls this adapter, such as an obj() wrapper.
         writer.name("updateMyDeviceNotificationConsent")
         UpdateMyDeviceNotificationConsent.obj().nullable().toJson(writer, customScalarAdapters,
             value.updateMyDeviceNotificationConsent)
      }
   }

   object UpdateMyDeviceNotificationConsent :
       Adapter<UpdateMyDeviceNotificationConsentMutation.UpdateMyDeviceNotificationConsent> {
      /**
       * Indexes 0, 1 and 2 map to id, enabled and consent; an object holding all three keys yields
       * those three indexes in turn before the loop ends.
       */
      public val RESPONSE_NAMES: List<String> = listOf("id", "enabled", "consent")

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UpdateMyDeviceNotificationConsentMutation.UpdateMyDeviceNotificationConsent {
         var id: String? = null
         var enabled: Boolean? = null
         var consent: UpdateMyDeviceNotificationConsentMutation.Consent? = null
         loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
               // obj(true) is the buffered form, needed because Consent.fromJson rewinds its
               // reader to read the object a second time.
               2 -> consent = Consent.obj(true).fromJson(reader, customScalarAdapters)
               else -> break@loop
            }
         }
         // Each !! throws a NullPointerException if its key was absent from the object, so all
         // three fields are required.
         return UpdateMyDeviceNotificationConsentMutation.UpdateMyDeviceNotificationConsent(id = id!!,
             enabled = enabled!!, consent = consent!!)
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateMyDeviceNotificationConsentMutation.UpdateMyDeviceNotificationConsent,
      ) {
         writer.name("id")
         StringAdapter.toJson(writer, customScalarAdapters, value.id)
         writer.name("enabled")
         BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
         writer.name("consent")
         Consent.obj(true).toJson(writer, customScalarAdapters, value.consent)
      }
   }

   object Consent : Adapter<UpdateMyDeviceNotificationConsentMutation.Consent> {
      /**
       * Only __typename is read here by name; every other field of this object is left to the
       * fragment adapter.
       */
      public val RESPONSE_NAMES: List<String> = listOf("__typename")

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UpdateMyDeviceNotificationConsentMutation.Consent {
         var __typename: String? = null
         loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
               else -> break@loop
            }
         }
         // Read the same object again for the fragment's fields
         reader.rewind()
         // After the rewind the fragment adapter starts again at the first key of the same object
         // and reads the fields it needs.
         val notificationConsentFragment = NotificationConsentFragmentImpl_ResponseAdapter.NotificationConsentFragment.fromJson(reader, customScalarAdapters)
         return UpdateMyDeviceNotificationConsentMutation.Consent(__typename = __typename!!,
             notificationConsentFragment = notificationConsentFragment)
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateMyDeviceNotificationConsentMutation.Consent,
      ) {
         writer.name("__typename")
         StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
         // The fragment writes its fields into the same JSON object, right after __typename,
         // without opening a new one.
         NotificationConsentFragmentImpl_ResponseAdapter.NotificationConsentFragment.toJson(writer,
             customScalarAdapters, value.notificationConsentFragment)
      }
   }
}
