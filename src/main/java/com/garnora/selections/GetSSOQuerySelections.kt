/*
 * Selection tree for getSSO, which passes the provider variable and reads only authUrl, a nullable
 * String, from the SSO result.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.garnora.type.GraphQLString
import com.garnora.type.SSO

/**
 * Only the one scalar is requested, with no __typename and no fragment.
 */
public object GetSSOQuerySelections {
  private val __getSSO: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "authUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Declared after __getSSO so that list is already set when the root field is built.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getSSO",
      type = SSO.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "provider",
          value = CompiledVariable("provider")
        ).build()
      )).selections(__getSSO).build()
  )
}
