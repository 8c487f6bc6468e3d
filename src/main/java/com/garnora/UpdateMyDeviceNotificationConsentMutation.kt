/*
 * Defines a GraphQL mutation that sends one DeviceNotificationConsentInput and reads back the
 * device's updated consent. The Apollo runtime writes the variables through serializeVariables,
 * sends the operation using id(), document() and name(), and parses the JSON reply with adapter()
 * into Data. The nested classes mirror the selection set, so Data holds the returned record and
 * Consent holds the consent object.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.UpdateMyDeviceNotificationConsentMutation_ResponseAdapter
import com.garnora.adapter.UpdateMyDeviceNotificationConsentMutation_VariablesAdapter
import com.garnora.fragment.NotificationConsentFragment
import com.garnora.selections.UpdateMyDeviceNotificationConsentMutationSelections
import com.garnora.type.DeviceNotificationConsentInput

/**
 * The input is non-null, matching the required $input: DeviceNotificationConsentInput! in the
 * document.
 */
data class UpdateMyDeviceNotificationConsentMutation(
  val input: DeviceNotificationConsentInput,
) : Mutation<UpdateMyDeviceNotificationConsentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads input from this instance, so every value sent comes from the
    // constructor argument.
    UpdateMyDeviceNotificationConsentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it consumes the enclosing JSON object of the
   * response.
   */
  override fun adapter(): Adapter<Data> = UpdateMyDeviceNotificationConsentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.garnora.type.Mutation.type
    ).selections(UpdateMyDeviceNotificationConsentMutationSelections.__root)
    .build()

  data class Data(
    val updateMyDeviceNotificationConsent: UpdateMyDeviceNotificationConsent?,
  ) : Mutation.Data

  data class UpdateMyDeviceNotificationConsent(
    val id: String,
    val enabled: Boolean,
    val consent: Consent,
  )

  /**
   * The consent fields are read through notificationConsentFragment, not directly on this class;
   * __typename is kept alongside because the document asks for it next to the fragment spread.
   */
  data class Consent(
    val __typename: String,
    val notificationConsentFragment: NotificationConsentFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "f74428982369c3d98995f4c0eac0bb08306cdeee19e3da6ca9d61d96547f6eba"

    /**
     * The fragment definition is appended after the operation so the server can resolve
     * ...NotificationConsentFragment; \$ escapes Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updateMyDeviceNotificationConsent(\$input: DeviceNotificationConsentInput!) { updateMyDeviceNotificationConsent(input: \$input) { id enabled consent { __typename ...NotificationConsentFragment } } }  fragment NotificationConsentFragment on NotificationConsent { id name sortId status translations { name language } }"

    const val OPERATION_NAME: String = "updateMyDeviceNotificationConsent"
  }
}
