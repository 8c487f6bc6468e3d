/*
 * Describes the GraphQL mutation that saves the caller's device consent settings, in the same
 * Apollo Kotlin shape. The runtime sends the constant id, name and document, writes the required
 * input through the variables adapter, and reads the reply into Data.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.UpdateMyDeviceConsentMutation_ResponseAdapter
import com.garnora.adapter.UpdateMyDeviceConsentMutation_VariablesAdapter
import com.garnora.selections.UpdateMyDeviceConsentMutationSelections
import com.garnora.type.DeviceConsentInput
import com.garnora.type.LocationGranular

/**
 * Update device consent
 */
data class UpdateMyDeviceConsentMutation(
  val input: DeviceConsentInput,
) : Mutation<UpdateMyDeviceConsentMutation.Data> {
  override fun adapter(): Adapter<Data> = UpdateMyDeviceConsentMutation_ResponseAdapter.Data.obj()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // input is not Optional here because the document declares DeviceConsentInput! as required, so
    // every instance sends it.
    UpdateMyDeviceConsentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.garnora.type.Mutation.type
  ).selections(selections =
      UpdateMyDeviceConsentMutationSelections.__root).build()

  /**
   * A null updateMyDeviceConsent still parses, so callers must handle it.
   */
  data class Data(
    val updateMyDeviceConsent: UpdateMyDeviceConsent?,
  ) : Mutation.Data

  /**
   * Fields mirror the selection set in OPERATION_DOCUMENT one for one; only locationGranular may
   * be null.
   */
  data class UpdateMyDeviceConsent(
    val id: String,
    val calendar: Boolean,
    val camera: Boolean,
    val locationCapture: Boolean,
    val locationGranular: LocationGranular?,
    val photoSharing: Boolean,
    val pushNotification: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "e9a9dca8da4b7ee1a93fd6936157e95bbee1227560f1b0792d6fb931ac3e3b7f"

    /**
     * Starts with a capital letter, unlike the basket mutation, and matches the operation name in
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "UpdateMyDeviceConsent"

    val OPERATION_DOCUMENT: String =
        "mutation UpdateMyDeviceConsent(${'$'}input: DeviceConsentInput!) { updateMyDeviceConsent(input: ${'$'}input) { id calendar camera locationCapture locationGranular photoSharing pushNotification } }"
  }
}
