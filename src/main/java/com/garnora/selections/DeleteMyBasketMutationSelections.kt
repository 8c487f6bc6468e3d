/*
 * Apollo compiled selections for the argument-free deleteMyBasket mutation, reading a non-null
 * success Boolean and a nullable message.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.garnora.type.GraphQLBoolean
import com.garnora.type.GraphQLString
import com.garnora.type.MutationResponse

object DeleteMyBasketMutationSelections {
  private val __deleteMyBasket = listOf(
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
   * The root field's MutationResponse type is wrapped in notNull(), so the result is declared as
   * required.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "deleteMyBasket",
          type = MutationResponse.type.notNull()
      ).selections(
          selections = __deleteMyBasket
      ).build()
  )
}
