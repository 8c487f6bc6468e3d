/*
 * Builds the compiled selection tree for a query that reads me, then user, then userAliases, with
 * each alias filled in by the shared user-alias fragment. Each level is a private list handed to
 * its parent field through selections(), and only __root is public. The lists are declared
 * innermost first because object properties initialize in textual order.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garnora.fragment.selections.FragmentUserAliasSelections
import com.garnora.type.Context
import com.garnora.type.GraphQLString
import com.garnora.type.User
import com.garnora.type.UserAlias

object GetUserAliasesQuerySelections {
  /**
   * __typename is requested non-null so each alias can be matched against the UserAlias type
   * condition before the fragment's fields apply; the list itself is nullable, with nullable
   * items.
   */
  private val __userAliases: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
  	CompiledFragment.Builder(
        typeCondition = "UserAlias",
        possibleTypes = listOf("UserAlias")
    ).selections(
    	selections = FragmentUserAliasSelections.__root
    ).build()
  )

  private val __user: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "userAliases",
        type = UserAlias.type.list()
    ).selections(__userAliases
    ).build()
  )

  private val __me: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "user",
        type = User.type
    ).selections(__user
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "me",
        type = Context.type
    ).selections(__me
    ).build()
  )
}
