/*
 * Lists the fields of a user fragment as Apollo compiled selections. It selects a non-null id,
 * nullable profile and login strings such as email, token, names, phone and dob, and a nested
 * userConsent object whose fields come from __userConsent. The consent list is declared above
 * __root so it already exists when __root passes it to selections().
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.garnora.type.GraphQLBoolean
import com.garnora.type.GraphQLID
import com.garnora.type.GraphQLString
import com.garnora.type.UserConsent

object FragmentUserSelections {
  /**
   * Only id is notNull inside the consent object. The two consent flags are nullable booleans, so
   * a reader may get null as well as true or false.
   */
  private val __userConsent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "marketingConsent",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "analysisConsent",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Times and dates such as lastLogin, ticketsFetchedAt and dob are selected as plain strings, not
   * a date type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "authType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastLogin",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ticketsFetchedAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "gender",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dob",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userConsent",
      type = UserConsent.type
    ).selections(
      selections = __userConsent
    ).build()
  )
}
