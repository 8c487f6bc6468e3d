/*
 * Selection tree for getMyTickets, which returns one page of tickets: an edges list whose items
 * carry __typename and the FragmentTicketSelections fields, plus a nextPage integer. The tree
 * nests from __root through __getMyTickets to __edges, so the lists are declared innermost first.
 * Edits to the shared fragment tree show up here as well.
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
import com.garnora.type.GraphQLInt
import com.garnora.type.GraphQLString
import com.garnora.type.Ticket
import com.garnora.type.TicketEdge

public object GetMyTicketsQuerySelections {
  /**
   * Per-ticket selection; possibleTypes limits the fragment to the Ticket type.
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
   * edges is a nullable list of nullable tickets and nextPage a nullable Int, so a page may come
   * back without either value.
   */
  private val __getMyTickets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = Ticket.type.list()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "nextPage",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Takes orderBy and pageSize from the operation's variables of the same names. It is declared
   * last so that both child lists already hold their values.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getMyTickets",
      type = TicketEdge.type
    ).arguments(listOf(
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
