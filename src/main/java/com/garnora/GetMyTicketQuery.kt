/*
 * Requests one ticket by its ID and describes how to read the answer. The query object supplies
 * the operation text, name and identifier. It writes its single id variable through a variables
 * adapter and returns a response adapter that turns the JSON into Data. Data holds the nullable
 * getMyTicket result, which carries __typename and the FragmentTicket fields.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetMyTicketQuery_ResponseAdapter
import com.garnora.adapter.GetMyTicketQuery_VariablesAdapter
import com.garnora.fragment.FragmentTicket
import com.garnora.selections.GetMyTicketQuerySelections
import java.io.IOException

data class GetMyTicketQuery(
  val id: String,
) : Query<GetMyTicketQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetMyTicketQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that Data is read from a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetMyTicketQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", type =
      com.garnora.type.Query.type
  )
      .selections(GetMyTicketQuerySelections.__root)
      .build()

  /**
   * getMyTicket is null when the response carries null for that field.
   */
  data class Data(
    val getMyTicket: GetMyTicket?,
  ) : Query.Data

  data class GetMyTicket(
    val __typename: String,
    val fragmentTicket: FragmentTicket,
  )

  companion object {
    const val OPERATION_ID: String = "bf3f4bd9b9dd053ee252bac6170762ae2fd42a4e84cad7b476c83a7673417607"

    /**
     * The getter rebuilds the string on every access. ${'$'} emits a literal dollar sign for the
     * variable name. The FragmentTicket definition is appended because the query spreads
     * ...FragmentTicket, so neither definition works without the other.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getMyTicket(${'$'}id: ID!) { getMyTicket(id: ${'$'}id) { __typename ...FragmentTicket } }  fragment FragmentTicket on Ticket { id seat qrCodeUrl sessionDate title eventUId barCode sectorName venueName venueRoom clientName section row clientEmail price currency { id isoCode sign title } externalCustomerRef externalCardRef entrance shareLink canShare legalLongText legalShortText mapImageUrl mapUrl status redeemedAt redeemerEmail sharerEmail additionalFields { name value } printed timezone createdAt priceType ticketType }"

    const val OPERATION_NAME: String = "getMyTicket"
  }
}
