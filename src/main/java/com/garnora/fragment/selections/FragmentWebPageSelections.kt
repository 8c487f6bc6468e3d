/*
 * Describes, as a flat list of Apollo compiled selections, the four fields selected for a web
 * page: its type name, id, page type and URL, each wrapped in notNull().
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.garnora.type.GraphQLID
import com.garnora.type.GraphQLString
import com.garnora.type.WebPageType

public object FragmentWebPageSelections {
  /**
   * __typename sits beside the data fields, so a record built from this list also carries the
   * concrete type name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = WebPageType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
