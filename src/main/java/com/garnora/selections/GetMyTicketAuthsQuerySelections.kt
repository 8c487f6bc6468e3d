/*
 * Describes the getMyTicketAuths query as a selection tree: a root field with no arguments whose
 * type is a list of TicketAuth. For each item it reads __typename plus the shared
 * FragmentTicketAuthSelections fields.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garnora.fragment.selections.FragmentTicketAuthSelections
import com.garnora.type.GraphQLString
import com.garnora.type.TicketAuth

public object GetMyTicketAuthsQuerySelections {
  private val __getMyTicketAuths: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TicketAuth",
      possibleTypes = listOf("TicketAuth")
    ).selections(
      selections = FragmentTicketAuthSelections.__root
    ).build()
  )

  /**
   * Built after __getMyTicketAuths, since object properties initialize in order. Because .list()
   * is applied without notNull(), both the list and its items may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getMyTicketAuths",
      type = TicketAuth.type.list()
    ).selections(__getMyTicketAuths).build()
  )
}
