/*
 * Reads and writes the JSON response of the SyncDevice mutation. Data decodes the top-level
 * syncDevice key and passes its object to SyncDevice, which holds a single required acknowledged
 * flag. syncDevice is wrapped with nullable(), so the whole field may be JSON null, while
 * acknowledged inside it may not.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.SyncDeviceMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantExplicitType", "UNCHECKED_CAST", "IMPLICIT_NOTHING_AS_TYPE_PARAMETER"
)
object SyncDeviceMutation_ResponseAdapter {
  object Data : Adapter<SyncDeviceMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("syncDevice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncDeviceMutation.Data {
      var _syncDevice: SyncDeviceMutation.SyncDevice? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null; otherwise obj() opens the nested object and
          // SyncDevice decodes it. A missing key also leaves the value null.
          0 -> _syncDevice = SyncDevice.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, because a null or absent syncDevice is a valid result.
      return SyncDeviceMutation.Data(
        syncDevice = _syncDevice
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SyncDeviceMutation.Data) {
      writer.name("syncDevice")
      SyncDevice.obj().nullable().toJson(writer, customScalarAdapters, value.syncDevice)
    }
  }

  object SyncDevice : Adapter<SyncDeviceMutation.SyncDevice> {
    public val RESPONSE_NAMES: List<String> = listOf("acknowledged")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncDeviceMutation.SyncDevice {
      // This stays null unless the key is read, so {} makes the !! below throw, while
      // {"acknowledged": false} gives false.
      var _acknowledged: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _acknowledged = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SyncDeviceMutation.SyncDevice(
        acknowledged = _acknowledged!!
      )
    }

    /**
     * Writes JSON null for a null syncDevice through the wrapper in Data; otherwise it writes a
     * nested object holding only acknowledged.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SyncDeviceMutation.SyncDevice) {
      writer.name("acknowledged")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.acknowledged)
    }
  }
}
