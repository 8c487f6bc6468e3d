/*
 * Apollo compiled selections for the argument-free deleteMyAccount mutation, which returns a
 * nullable MutationResponse.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.garnora.type.GraphQLBoolean
import com.garnora.type.GraphQLString
import com.garnora.type.MutationResponse

object DeleteMyAccountMutationSelections {
  /**
   * Plain fields with no fragment or __typename: success is a non-null Boolean and message a
   * nullable String.
   */
  private val __deleteMyAccount = listOf(
      CompiledField.Builder(
          name = "success",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "message",
          type = GraphQLString.type
      ).build()
  )

  /**
   * There is no arguments() call, so the field takes no variables.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "deleteMyAccount",
          type = MutationResponse.type
      ).selections(
          selections = __deleteMyAccount
      ).build()
  )
}
