package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.garnora.type.GraphQLID
import com.garnora.type.GraphQLString
import com.garnora.type.WebPageType

/**
 * All four fields are wrapped in _notNull, so each must be present and non-null in the response or
 * cached record. __typename is requested alongside id, type and url.
 */
public object FragmentWebPageSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL._notNull(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledGraphQL._notNull(WebPageType.type)
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build()
  )
}
