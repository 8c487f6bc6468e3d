/*
 * Converts the UpdateMyDeviceConsent mutation response between JSON and Kotlin. Data reads the
 * top-level updateMyDeviceConsent key, which may be null, and passes its nested object through
 * obj() to UpdateMyDeviceConsent. That adapter matches seven keys by their position in
 * RESPONSE_NAMES and keeps each value in a local until the loop ends. It then builds the result,
 * requiring every field except locationGranular. Writing emits all seven keys in list order.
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
import com.garnora.UpdateMyDeviceConsentMutation
import com.garnora.type.LocationGranular
import com.garnora.type.adapter.LocationGranular_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantExplicitType", "UNCHECKED_CAST", "IMPLICIT_NOTHING_AS_TYPE_PARAMETER"
)
object UpdateMyDeviceConsentMutation_ResponseAdapter {
  object Data : Adapter<UpdateMyDeviceConsentMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateMyDeviceConsent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateMyDeviceConsentMutation.Data {
      var _updateMyDeviceConsent: UpdateMyDeviceConsentMutation.UpdateMyDeviceConsent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent key yields a null updateMyDeviceConsent instead of an error.
          0 -> _updateMyDeviceConsent = UpdateMyDeviceConsent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateMyDeviceConsentMutation.Data(
        updateMyDeviceConsent = _updateMyDeviceConsent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMyDeviceConsentMutation.Data) {
      writer.name("updateMyDeviceConsent")
      UpdateMyDeviceConsent.obj().nullable().toJson(writer, customScalarAdapters, value.updateMyDeviceConsent)
    }
  }

  object UpdateMyDeviceConsent : Adapter<UpdateMyDeviceConsentMutation.UpdateMyDeviceConsent> {
    /**
     * Positions drive the when below: 0 is id, 4 is locationGranular, and 6 is pushNotification.
     * Reordering this list without reordering the branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "calendar", "camera", "locationCapture",
        "locationGranular", "photoSharing", "pushNotification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateMyDeviceConsentMutation.UpdateMyDeviceConsent {
      var _id: String? = null
      var _calendar: Boolean? = null
      var _camera: Boolean? = null
      var _locationCapture: Boolean? = null
      var _locationGranular: LocationGranular? = null
      var _photoSharing: Boolean? = null
      var _pushNotification: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _calendar = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _camera = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _locationCapture = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Only this field uses a nullable wrapper, so a JSON null here becomes null and is never
          // passed to LocationGranular_ResponseAdapter.
          4 -> _locationGranular = LocationGranular_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _photoSharing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _pushNotification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Six of the seven fields use !!, so a response missing id, calendar, camera,
      // locationCapture, photoSharing or pushNotification throws NullPointerException. A missing
      // locationGranular simply stays null.
      return UpdateMyDeviceConsentMutation.UpdateMyDeviceConsent(
        id = _id!!,
        calendar = _calendar!!,
        camera = _camera!!,
        locationCapture = _locationCapture!!,
        locationGranular = _locationGranular,
        photoSharing = _photoSharing!!,
        pushNotification = _pushNotification!!
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, with locationGranular written as JSON null when
     * unset, so reading the output back fills every field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMyDeviceConsentMutation.UpdateMyDeviceConsent) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("calendar")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.calendar)
      writer.name("camera")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.camera)
      writer.name("locationCapture")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.locationCapture)
      writer.name("locationGranular")
      LocationGranular_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.locationGranular)
      writer.name("photoSharing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.photoSharing)
      writer.name("pushNotification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pushNotification)
    }
  }
}
