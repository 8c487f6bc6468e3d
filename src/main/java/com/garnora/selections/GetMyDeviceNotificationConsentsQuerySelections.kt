/*
 * Describes the query for the caller's device notification consents. It returns a nullable list of
 * DeviceNotificationConsent entries. Each entry carries a non-null id, a non-null enabled flag and
 * a non-null nested consent. The consent's fields come from NotificationConsentFragmentSelections.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garnora.fragment.selections.NotificationConsentFragmentSelections
import com.garnora.type.DeviceNotificationConsent
import com.garnora.type.GraphQLBoolean
import com.garnora.type.GraphQLID
import com.garnora.type.GraphQLString
import com.garnora.type.NotificationConsent

object GetMyDeviceNotificationConsentsQuerySelections {
  /**
   * Selection set for the nested consent. __typename is selected with the fragment so the runtime
   * can confirm the object is a NotificationConsent before it applies the fragment's fields.
   */
  private val __consent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NotificationConsent", possibleTypes = listOf(
        "NotificationConsent"
      )
    ).selections(NotificationConsentFragmentSelections.__root).build()
  )

  /**
   * Each field of a list element is notNull, so every element that is present must have id,
   * enabled and consent. It must be declared after __consent, which it embeds.
   */
  private val __getMyDeviceNotificationConsents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "enabled", type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "consent", type = NotificationConsent.type.notNull()
    ).selections(__consent).build()
  )

  /**
   * list() without notNull makes both the list and its elements nullable. This root takes no
   * arguments.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getMyDeviceNotificationConsents", type = DeviceNotificationConsent.type.list()
    ).selections(__getMyDeviceNotificationConsents).build()
  )
}
