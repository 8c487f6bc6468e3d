/*
 * Selection tree for getMyTicket, which fetches one ticket through its id variable and reads
 * __typename plus the FragmentTicketSelections fields under a Ticket type condition. The child
 * list must already hold its value when __root is built, since it is passed into the root field.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.garnora.fragment.selections.FragmentTicketSelections
import com.garnora.type.GraphQLString
import com.garnora.type.Ticket

public object GetMyTicketQuerySelections {
  /**
   * possibleTypes holds only Ticket, so the fragment's fields apply only when the returned
   * __typename is Ticket.
   */
  private val __getMyTicket: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Ticket",
      possibleTypes = listOf("Ticket")
    ).selections(
      selections = FragmentTicketSelections.__root
    ).build()
  )

  /**
   * Ticket.type carries no notNull(), so a null result is accepted. The id argument reads the
   * operation variable named id when the query runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getMyTicket",
      type = Ticket.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )).selections(__getMyTicket).build()
  )
}
