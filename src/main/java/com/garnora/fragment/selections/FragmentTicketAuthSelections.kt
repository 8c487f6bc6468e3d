/*
 * Lists the fields of a ticket authorisation fragment as Apollo compiled selections: token, expiry
 * and client strings at the top level, plus two nested single objects, userEmail and
 * ticketIntegration. Each nested object takes its fields from a private list that __root passes to
 * selections(), so both lists stay declared above __root.
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.garnora.type.GraphQLBoolean
import com.garnora.type.GraphQLID
import com.garnora.type.GraphQLInt
import com.garnora.type.GraphQLString
import com.garnora.type.TicketIntegration
import com.garnora.type.UserEmail

object FragmentTicketAuthSelections {
  /**
   * The only field typed with GraphQLID here; no field in this object is marked notNull, so every
   * value, the ids included, may be null.
   */
  private val __userEmail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "valid",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The integration id is an Int rather than an ID, the same type as the top-level id in __root.
   */
  private val __ticketIntegration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both nested fields are single objects, not lists, so no list() wrapper is applied to their
   * types.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "userEmail",
      type = UserEmail.type
    ).selections(
      selections = __userEmail
    ).build(),
    CompiledField.Builder(
      name = "ticketIntegration",
      type = TicketIntegration.type
    ).selections(
      selections = __ticketIntegration
    ).build(),
    CompiledField.Builder(
      name = "accessToken",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "refreshToken",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "expireAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "clientEmail",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "clientId",
      type = GraphQLString.type
    ).build()
  )
}
