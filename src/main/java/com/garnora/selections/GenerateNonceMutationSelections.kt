/*
 * Describes the nonce mutation's response as a tree of compiled selections. It holds a nullable
 * generateNonce object, and that object holds two non-null strings, __typename and token.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.garnora.type.GraphQLString
import com.garnora.type.Nonce

object GenerateNonceMutationSelections {
  private val __generateNonce: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "token", type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Kotlin initializes object properties from top to bottom, so __generateNonce must be declared
   * above this line. If the order were swapped, it would still be null when it is read here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generateNonce", type = Nonce.type
    ).selections(__generateNonce).build()
  )
}
