/*
 * Describes a GraphQL query with no arguments that returns ticket auth records as an Apollo
 * `Query`. Each record carries its id, user email, integration, access and refresh tokens, expiry
 * and client details. The response adapter parses the reply into `Data`, and each entry wraps the
 * `FragmentTicketAuth` fragment.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetMyTicketAuthsQuery_ResponseAdapter
import com.garnora.fragment.FragmentTicketAuth
import com.garnora.selections.GetMyTicketAuthsQuerySelections

class GetMyTicketAuthsQuery : Query<GetMyTicketAuthsQuery.Data> {
  // The query has no variables to write.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetMyTicketAuthsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.garnora.type.Query.type
  ).selections(GetMyTicketAuthsQuerySelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The class has no state, so any two instances are equal when their classes match.
   */
  override fun equals(other: Any?): Boolean = other?.let { it::class == this::class } ?: false

  /**
   * Hashing the class keeps `hashCode` consistent with that class-only `equals`.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Both the list and its elements are nullable, so callers must handle a null list and null
   * entries.
   */
  data class Data(
    val getMyTicketAuths: List<GetMyTicketAuth?>?,
  ) : Query.Data

  data class GetMyTicketAuth(
    val __typename: String,
    val fragmentTicketAuth: FragmentTicketAuth,
  )

  companion object {
    const val OPERATION_ID: String =
        "ee7130c0a6904aecfd1c3703f7c5a7e57b33dc5469cd0d54da363b7c6db19e2f"

    /**
     * The lowercase name matches `query getMyTicketAuths` in the document, unlike the capitalised
     * names of other operations.
     */
    const val OPERATION_NAME: String = "getMyTicketAuths"

    val OPERATION_DOCUMENT: kotlin.String
      get() = "query getMyTicketAuths { getMyTicketAuths { __typename ...FragmentTicketAuth } }  fragment FragmentTicketAuth on TicketAuth { id userEmail { id email valid } ticketIntegration { id name } accessToken refreshToken expireAt clientEmail clientId }"
  }
}
