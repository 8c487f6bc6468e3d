/*
 * Lists the fields of a timeslot fragment as Apollo compiled selections: a non-null id, start and
 * end times and timestamps as strings, and a list of per-language translations. The translation
 * element fields come from __translations, which is declared above __root so it is already built
 * when __root passes it to selections().
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garnora.type.GraphQLID
import com.garnora.type.GraphQLString
import com.garnora.type.Language
import com.garnora.type.TimeslotTranslation

object FragmentTimeslotSelections {
  /**
   * Each translation element carries language as the Language enum type, plus title, description
   * and collectionNote, all nullable.
   */
  private val __translations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "language",
      type = Language.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "collectionNote",
      type = GraphQLString.type
    ).build()
  )

  /**
   * id is the only non-null field; startTime and endTime are selected as strings, so any parsing
   * of them falls to the code that reads the data.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "externalId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reference",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "translations",
      type = TimeslotTranslation.type.list()
    ).selections(
      selections = __translations
    ).build()
  )
}
