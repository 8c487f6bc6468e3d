/*
 * Selects a notification consent entry together with its translations. Every scalar at the root is
 * non-null, so id, name, sortId and status must all be present. The translations list and its
 * items may be null. __translations is placed ahead of __root so that it exists when __root
 * attaches it.
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garnora.type.ConsentStatus
import com.garnora.type.GraphQLID
import com.garnora.type.GraphQLInt
import com.garnora.type.GraphQLString
import com.garnora.type.NotificationConsentTranslation

public object NotificationConsentFragmentSelections {
  /**
   * language here is a required plain String, not the Language enum used by the other translation
   * selections.
   */
  private val __translations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "language",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * sortId is a required Int that the selection only declares; no ordering is applied here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sortId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ConsentStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "translations",
      type = NotificationConsentTranslation.type.list()
    ).selections(__translations).build()
  )
}
