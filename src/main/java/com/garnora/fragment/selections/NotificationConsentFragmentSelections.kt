package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.garnora.type.ConsentStatus
import com.garnora.type.GraphQLID
import com.garnora.type.GraphQLInt
import com.garnora.type.GraphQLString
import com.garnora.type.NotificationConsentTranslation

public object NotificationConsentFragmentSelections {
  /**
   * Here language is a plain GraphQLString, not the Language enum used by the other translation
   * selections, so values arrive as raw strings.
   */
  private val __translations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "language",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build()
  )

  /**
   * id, name, sortId and status are non-null. Only the translations list itself may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL._notNull(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "sortId",
      type = CompiledGraphQL._notNull(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = CompiledGraphQL._notNull(ConsentStatus.type)
    ).build(),
    CompiledField.Builder(
      name = "translations",
      type = CompiledGraphQL._list_2(NotificationConsentTranslation.type)
    ).selections(__translations).build()
  )
}
