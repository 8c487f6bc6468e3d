/*
 * Lists the fields of a user alias fragment: a nullable string value, plus a nested userAliasType
 * object whose fields come from __userAliasType.
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.garnora.type.GraphQLString
import com.garnora.type.UserAliasType

object FragmentUserAliasSelections {
  /**
   * Selection inside the UserAliasType object; the repeated name is that object's own string
   * field, not the outer one.
   */
  private val __userAliasType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userAliasType",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userAliasType",
      type = UserAliasType.type
    ).selections(
      selections = __userAliasType
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )
}
