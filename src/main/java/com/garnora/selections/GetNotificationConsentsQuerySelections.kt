/*
 * Selection tree for getNotificationConsents: the root field takes a filter variable and returns a
 * list of NotificationConsent. Each item is read as __typename plus the shared
 * NotificationConsentFragmentSelections fields. The inner list is declared above __root because
 * object properties initialize top to bottom.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garnora.fragment.selections.NotificationConsentFragmentSelections
import com.garnora.type.GraphQLString
import com.garnora.type.NotificationConsent

public object GetNotificationConsentsQuerySelections {
  /**
   * __typename is non-null and requested for every item. The fragment's type condition and its
   * single possible type are both NotificationConsent.
   */
  private val __getNotificationConsents: List<CompiledSelection> = listOf(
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
   * filter is passed as a variable reference, so its value is supplied when the query runs rather
   * than fixed here. Both the list and its items may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getNotificationConsents",
      type = NotificationConsent.type.list()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "filter",
          value = CompiledVariable("filter")
        ).build()
      )).selections(__getNotificationConsents).build()
  )
}
