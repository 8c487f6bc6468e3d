/*
 * Describes the getUpcomingTickets GraphQL operation for the Apollo Kotlin runtime. The runtime
 * sends it using id, document and name, writes pageSize, filters and orderBy through
 * serializeVariables, and parses the reply through adapter() into the nested Data, GetMyTickets
 * and Edge classes. rootField hands the runtime the same selection tree as compiled fields under a
 * root named data. As a data class holding only its variables, two queries with equal variables
 * compare equal.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetUpcomingTicketsQuery_ResponseAdapter
import com.garnora.adapter.GetUpcomingTicketsQuery_VariablesAdapter
import com.garnora.fragment.FragmentTicket
import com.garnora.selections.GetUpcomingTicketsQuerySelections
import com.garnora.type.TicketFilter
import com.garnora.type.TicketOrder

/**
 * The Optional.Absent defaults let a caller leave filters and orderBy out entirely, which is
 * distinct from passing Optional.Present(null).
 */
data class GetUpcomingTicketsQuery(
  val pageSize: Int,
  val filters: Optional<TicketFilter?> = Optional.Absent,
  val orderBy: Optional<List<TicketOrder>?> = Optional.Absent,
) : Query<GetUpcomingTicketsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Variable writing is delegated to the generated adapter, which receives this whole query and
   * reads its three properties.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetUpcomingTicketsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetUpcomingTicketsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.garnora.type.Query.type
  ).selections(selections = GetUpcomingTicketsQuerySelections.__root).build()

  data class Data(
    val getMyTickets: GetMyTickets?,
  ) : Query.Data

  /**
   * __typename is kept next to the fragment because the edge selection asks for both.
   */
  data class Edge(
    val __typename: String,
    val fragmentTicket: FragmentTicket,
  )

  /**
   * Both the list and each edge may be null, so callers have to skip null entries.
   */
  data class GetMyTickets(
    val edges: List<Edge?>?,
  )

  companion object {
    const val OPERATION_ID: String =
        "99600a8a702a2a6b717ca754a6138499d2bf68e1022955d5e56fd38228458630"

    /**
     * The getter rebuilds the string on each access, and ${'$'} puts a literal dollar sign into
     * the text because a bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query getUpcomingTickets(${'$'}pageSize: Int!, ${'$'}filters: TicketFilter, ${'$'}orderBy: [TicketOrder!]) { getMyTickets(pageSize: ${'$'}pageSize, filters: ${'$'}filters, orderBy: ${'$'}orderBy) { edges { __typename ...FragmentTicket } } }  fragment FragmentTicket on Ticket { id seat qrCodeUrl sessionDate title eventUId barCode sectorName venueName venueRoom clientName section row clientEmail price currency { id isoCode sign title } externalCustomerRef externalCardRef entrance shareLink canShare legalLongText legalShortText mapImageUrl mapUrl status redeemedAt redeemerEmail sharerEmail additionalFields { name value } printed timezone createdAt priceType ticketType }"

    const val OPERATION_NAME: String = "getUpcomingTickets"
  }
}
