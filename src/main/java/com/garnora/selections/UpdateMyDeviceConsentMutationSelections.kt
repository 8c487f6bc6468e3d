/*
 * Compiled selections for updateMyDeviceConsent: the mutation takes an input variable and reads
 * the updated consent record field by field, with no fragment. The seven fields are listed inline
 * in __updateMyDeviceConsent, which __root attaches to the nullable DeviceConsent result.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.garnora.type.DeviceConsent
import com.garnora.type.GraphQLBoolean
import com.garnora.type.GraphQLID
import com.garnora.type.LocationGranular

object UpdateMyDeviceConsentMutationSelections {
  /**
   * id and the five boolean flags are non-null; locationGranular uses the LocationGranular type
   * without notNull, so it is the one field here that may be absent. The list must stay declared
   * above __root, which reads it during initialization.
   */
  private val __updateMyDeviceConsent: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
  	CompiledField.Builder(
        name = "calendar",
        type = GraphQLBoolean.type.notNull()
    ).build(),
  	CompiledField.Builder(
        name = "camera",
        type = GraphQLBoolean.type.notNull()
    ).build(),
  	CompiledField.Builder(
        name = "locationCapture",
        type = GraphQLBoolean.type.notNull()
    ).build(),
  	CompiledField.Builder(
        name = "locationGranular",
        type = LocationGranular.type
    ).build(),
  	CompiledField.Builder(
        name = "photoSharing",
        type = GraphQLBoolean.type.notNull()
    ).build(),
  	CompiledField.Builder(
        name = "pushNotification",
        type = GraphQLBoolean.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "updateMyDeviceConsent",
        type = DeviceConsent.type
    ).arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__updateMyDeviceConsent
    ).build()
  )
}
