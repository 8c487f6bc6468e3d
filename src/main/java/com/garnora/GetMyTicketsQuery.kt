/*
 * Requests a page of tickets, sized by pageSize and optionally ordered by orderBy, and describes
 * how to read the answer. The query object supplies the operation text, name and identifier,
 * writes both variables through a variables adapter, and returns a response adapter producing
 * Data. Data nests GetMyTickets, whose edges each hold a __typename and the FragmentTicket fields,
 * beside a nextPage number.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetMyTicketsQuery_ResponseAdapter
import com.garnora.adapter.GetMyTicketsQuery_VariablesAdapter
import com.garnora.fragment.FragmentTicket
import com.garnora.selections.GetMyTicketsQuerySelections
import com.garnora.type.TicketOrder
import java.io.IOException

data class GetMyTicketsQuery(
  val pageSize: Int,
  val orderBy: Optional<List<TicketOrder>?> = Optional.Absent,
) : Query<GetMyTicketsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetMyTicketsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetMyTicketsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", type =
      com.garnora.type.Query.type
  )
      .selections(GetMyTicketsQuerySelections.__root)
      .build()

  data class Data(
    val getMyTickets: GetMyTickets?,
  ) : Query.Data

  /**
   * Both the edges list and each entry in it may be null, so callers must filter them before
   * reading fragmentTicket.
   */
  data class GetMyTickets(
    val edges: List<Edge?>?,
    val nextPage: Int?,
  )

  data class Edge(
    val __typename: String,
    val fragmentTicket: FragmentTicket,
  )

  companion object {
    const val OPERATION_ID: String = "074a5e62e44e4270c5581f856ef99c9a25594795e7f83b01608410e6436209ca"

    /**
     * ${'$'} yields a literal dollar sign. The FragmentTicket definition is appended because the
     * query spreads it inside edges.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getMyTickets(${'$'}pageSize: Int!, ${'$'}orderBy: [TicketOrder!]) { getMyTickets(pageSize: ${'$'}pageSize, orderBy: ${'$'}orderBy) { edges { __typename ...FragmentTicket } nextPage } }  fragment FragmentTicket on Ticket { id seat qrCodeUrl sessionDate title eventUId barCode sectorName venueName venueRoom clientName section row clientEmail price currency { id isoCode sign title } externalCustomerRef externalCardRef entrance shareLink canShare legalLongText legalShortText mapImageUrl mapUrl status redeemedAt redeemerEmail sharerEmail additionalFields { name value } printed timezone createdAt priceType ticketType }"

    const val OPERATION_NAME: String = "getMyTickets"
  }
}
