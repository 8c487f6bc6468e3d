/*
 * Selection tree for upcoming tickets, sent through the getMyTickets field with the filters,
 * orderBy and pageSize variables. It reads only the edges list, each item as __typename plus
 * FragmentTicketSelections. Unlike GetMyTicketsQuerySelections, it requests no nextPage. The lists
 * are declared innermost first because each one is passed into the next.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garnora.fragment.selections.FragmentTicketSelections
import com.garnora.type.GraphQLString
import com.garnora.type.Ticket
import com.garnora.type.TicketEdge

public object GetUpcomingTicketsQuerySelections {
  /**
   * The fragment applies only to items whose __typename is Ticket.
   */
  private val __edges: List<CompiledSelection> = listOf(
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
   * Named after the server field getMyTickets. edges is a nullable list of nullable tickets.
   */
  private val __getMyTickets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = Ticket.type.list()
    ).selections(__edges).build()
  )

  /**
   * Three arguments bind to variables of the same names; filters is the one that
   * GetMyTicketsQuerySelections does not pass.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getMyTickets",
      type = TicketEdge.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "filters",
          value = CompiledVariable("filters")
        ).build(),
        CompiledArgument.Builder(
          name = "orderBy",
          value = CompiledVariable("orderBy")
        ).build(),
        CompiledArgument.Builder(
          name = "pageSize",
          value = CompiledVariable("pageSize")
        ).build()
      )).selections(__getMyTickets).build()
  )
}
