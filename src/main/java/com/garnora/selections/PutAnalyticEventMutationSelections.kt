/*
 * Compiled selections for the putAnalyticEvent mutation, which sends one input variable and reads
 * back a success flag and an optional message, with no fragments involved.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.garnora.type.GraphQLBoolean
import com.garnora.type.GraphQLString
import com.garnora.type.PutAnalyticEventResponse

object PutAnalyticEventMutationSelections {
  /**
   * success is non-null and message nullable, and the response object itself is marked non-null in
   * __root, so message is the only value here allowed to be absent.
   */
  private val __putAnalyticEvent: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "success",
        type = GraphQLBoolean.type.notNull()
    ).build(),
  	CompiledField.Builder(
        name = "message",
        type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "putAnalyticEvent",
        type = PutAnalyticEventResponse.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__putAnalyticEvent
    ).build()
  )
}
