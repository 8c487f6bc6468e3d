/*
 * Builds two authorized POSTs on an order's conversion path of the tickets API. One starts
 * converting the chosen tickets, and the other asks whether they are converted. Both send the same
 * body from payload, so a status check names the same contextId and tickets as the conversion
 * request it follows.
 */
package com.belrelia.sdk.repositories.impl.user.tickets.conversion

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.belrelia.sdk.repositories.impl.token.AuthorizedApi
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

/** Turns an order's paper/e-tickets into mobile (Flash) tickets, and asks whether that is done. */
internal class TicketsConversionApi(apiDelegate: AxsApiDelegate, gson: Gson) : AuthorizedApi(apiDelegate, gson) {

    /**
     * Only the converted flag of the status answer is read.
     */
    private data class ConversionStatus(val converted: Boolean)

    /**
     * Only ticket ids are sent, so two tickets with ids a and b give ticketIds ["a","b"] next to
     * contextId.
     */
    private fun payload(contextId: String, tickets: List<AXSTicket>) =
        toJson(mapOf("contextId" to contextId, "ticketIds" to tickets.map { it.id }))

    /**
     * The answer body is not read; only success or failure is reported.
     */
    fun convertTickets(contextId: String, order: AXSOrder, tickets: List<AXSTicket>) = AXSRequest<Unit, AXSApiError>(
        url = buildVersionUrl(ApiType.Tickets, "orders/%s/conversion", API_VERSION, order.id),
        method = AXSRequest.Method.POST,
        body = payload(contextId, tickets),
        responseParser = {},
        errorReader = AXSRequest.defaultErrorReader,
    ).addRequiredParameters().addAuthorization()

    /** true once every ticket is converted. */
    fun checkConversionStatus(contextId: String, order: AXSOrder, tickets: List<AXSTicket>) = AXSRequest<Boolean, AXSApiError>(
        url = buildVersionUrl(ApiType.Tickets, "orders/%s/conversion/status", API_VERSION, order.id),
        method = AXSRequest.Method.POST,
        body = payload(contextId, tickets),
        responseParser = { gson.fromJson<ConversionStatus>(JsonReader(InputStreamReader(it)), ConversionStatus::class.java).converted },
        errorReader = AXSRequest.defaultErrorReader,
    ).addRequiredParameters().addAuthorization()

    companion object {
        private const val API_VERSION = "v1"
    }
}
