/*
 * Describes the GraphQL mutation syncDevice, which sends a DeviceInput and reads back whether the
 * server acknowledged it. Its constructor field becomes the single variable written by
 * serializeVariables, and adapter() parses the reply into Data. id(), document() and name() return
 * the companion's constants.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.SyncDeviceMutation_ResponseAdapter
import com.garnora.adapter.SyncDeviceMutation_VariablesAdapter
import com.garnora.selections.SyncDeviceMutationSelections
import com.garnora.type.DeviceInput
import java.io.IOException

data class SyncDeviceMutation(
  val input: DeviceInput,
) : Mutation<SyncDeviceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    SyncDeviceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SyncDeviceMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root field from the Mutation type and the generated selections for this document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.garnora.type.Mutation.type
      )
          .selections(SyncDeviceMutationSelections.__root)
          .build()

  /**
   * syncDevice is nullable, so a reply may hold no acknowledgement object at all. When the object
   * is present, acknowledged is non-null.
   */
  data class Data(
    val syncDevice: SyncDevice?,
  ) : Mutation.Data

  data class SyncDevice(
    val acknowledged: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "6c04be0615808e2102d9a95d6a41977a38660e05f3d44141d26d438a89e09f7b"

    val OPERATION_DOCUMENT: String
      get() = "mutation syncDevice(${'$'}input: DeviceInput!) { syncDevice(input: ${'$'}input) { acknowledged } }"

    /**
     * The operation name keeps the lowercase spelling used in the document's mutation declaration.
     */
    const val OPERATION_NAME: String = "syncDevice"
  }
}
