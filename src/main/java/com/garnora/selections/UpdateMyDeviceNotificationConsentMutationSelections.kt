/*
 * Compiled selections for updateMyDeviceNotificationConsent, built as three nested lists:
 * __consent holds the notification-consent fragment, __updateMyDeviceNotificationConsent reads id,
 * enabled and the consent object through it, and __root wraps that in the mutation field with its
 * input argument. The lists are declared innermost first since each is read while the next one
 * initializes.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.garnora.fragment.selections.NotificationConsentFragmentSelections
import com.garnora.type.DeviceNotificationConsent
import com.garnora.type.GraphQLBoolean
import com.garnora.type.GraphQLID
import com.garnora.type.GraphQLString
import com.garnora.type.NotificationConsent

object UpdateMyDeviceNotificationConsentMutationSelections {
  /**
   * __typename is fetched non-null so the fragment gated on NotificationConsent can be matched
   * against the returned object.
   */
  private val __consent: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
  	CompiledFragment.Builder(
        typeCondition = "NotificationConsent",
        possibleTypes = listOf("NotificationConsent")
    ).selections(
    	selections = NotificationConsentFragmentSelections.__root
    ).build()
  )

  /**
   * id, enabled and consent are all non-null here, while the enclosing DeviceNotificationConsent
   * result in __root is nullable.
   */
  private val __updateMyDeviceNotificationConsent: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
  	CompiledField.Builder(
        name = "enabled",
        type = GraphQLBoolean.type.notNull()
    ).build(),
  	CompiledField.Builder(
        name = "consent",
        type = NotificationConsent.type.notNull()
    ).selections(__consent
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "updateMyDeviceNotificationConsent",
        type = DeviceNotificationConsent.type
    ).arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__updateMyDeviceNotificationConsent
    ).build()
  )
}
