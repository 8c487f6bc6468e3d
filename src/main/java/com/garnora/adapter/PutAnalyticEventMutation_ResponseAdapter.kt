/*
 * Converts the JSON response of the PutAnalyticEvent mutation to and from Kotlin objects with
 * Apollo adapters. Data reads the top-level object and hands the nested value to PutAnalyticEvent
 * through obj(), which opens and closes the nested JSON object around the inner adapter.
 * PutAnalyticEvent reads a required success flag and an optional message.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.PutAnalyticEventMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantExplicitType", "UNCHECKED_CAST", "IMPLICIT_NOTHING_AS_TYPE_PARAMETER"
)
object PutAnalyticEventMutation_ResponseAdapter {
  object Data : Adapter<PutAnalyticEventMutation.Data> {
    /**
     * Order matters: selectName returns an index into this list, and fromJson maps index 0 to
     * putAnalyticEvent.
     */
    public val RESPONSE_NAMES: List<String> = listOf("putAnalyticEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PutAnalyticEventMutation.Data {
      var _putAnalyticEvent: PutAnalyticEventMutation.PutAnalyticEvent? = null
      // Any result other than 0 leaves the loop; if the key appears twice, the later value
      // overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _putAnalyticEvent = PutAnalyticEvent.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when the response had no putAnalyticEvent key, since
      // this field is required.
      return PutAnalyticEventMutation.Data(
        putAnalyticEvent = _putAnalyticEvent!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PutAnalyticEventMutation.Data) {
      writer.name("putAnalyticEvent")
      PutAnalyticEvent.obj().toJson(writer, customScalarAdapters, value.putAnalyticEvent)
    }
  }

  object PutAnalyticEvent : Adapter<PutAnalyticEventMutation.PutAnalyticEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("success", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PutAnalyticEventMutation.PutAnalyticEvent {
      // Both locals start null so that a missing key can be detected after the loop: success must
      // be present, but message may stay null.
      var _success: Boolean? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts JSON null as well as a string, so {"success": true,
          // "message": null} gives message = null.
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PutAnalyticEventMutation.PutAnalyticEvent(
        success = _success!!,
        message = _message
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PutAnalyticEventMutation.PutAnalyticEvent) {
      // Fields are always written in this fixed order, success then message, and message is
      // written as JSON null when it is absent.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
