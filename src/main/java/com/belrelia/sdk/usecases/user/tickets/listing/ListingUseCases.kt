package com.belrelia.sdk.usecases.user.tickets.listing

import com.belrelia.sdk.api.models.user.tickets.listing.AXSSellerFees
import com.belrelia.sdk.models.AXSOfferListing
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.repositories.user.tickets.TicketsRepository
import com.belrelia.sdk.usecases.base.UseCase

/** What selling tickets at a price costs the seller, and what is paid out. */
class GetSellerFees(private val repository: TicketsRepository) : UseCase<GetSellerFees.Request, GetSellerFees.Response>() {
    data class Request(val ticketIds: List<String>, val pricePerTicket: Float, val region: AXSRegionData) : UseCase.Request
    data class Response(val fees: AXSSellerFees) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> = with(request) {
        repository.getSellerFees(ticketIds, pricePerTicket, region).executeAsync().toResult { Response(it) }
    }
}

/** Takes a resale listing of an order off the market. */
class RetractListing(private val repository: TicketsRepository) : UseCase<RetractListing.Request, RetractListing.Response>() {
    data class Request(val listing: AXSOfferListing, val order: AXSOrder) : UseCase.Request
    class Response : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> =
        repository.retractListing(request.listing, request.order).executeAsync().toResult { Response() }
}

/** Offers tickets of an order for resale at a price per ticket, with how buyers may split them and until when. */
class ListTicketsForSale(private val repository: TicketsRepository) : UseCase<ListTicketsForSale.Request, ListTicketsForSale.Response>() {
    data class Request(
        val order: AXSOrder,
        val ticketIds: List<String>,
        val pricePerTicket: Float,
        val splitFormat: AXSOfferListing.SplitFormat,
        val expirationFormat: AXSOfferListing.ExpirationFormat,
        val notes: String?,
    ) : UseCase.Request
    data class Response(val listing: AXSOfferListing) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> = with(request) {
        repository.listTicketsForSale(pricePerTicket, order, ticketIds, splitFormat, expirationFormat, notes).executeAsync().toResult { Response(it) }
    }
}

/**
 * Converts tickets of an order to digital (Flash) tickets, which resale needs, then asks whether
 * the conversion is done: [Response.converted] false means it is still running on the server.
 */
class ConvertTicketsToDigital(private val repository: TicketsRepository) :
    UseCase<ConvertTicketsToDigital.Request, ConvertTicketsToDigital.Response>() {
    data class Request(val order: AXSOrder, val tickets: List<AXSTicket>) : UseCase.Request
    data class Response(val converted: Boolean) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> = with(request) {
        val contextId = order.region.regionId.toString()
        val started = repository.convertTicketsToFlash(contextId, order, tickets).executeAsync()
        if (started.error != null) return Result.failure(started.error, null)
        repository.checkConversionStatus(contextId, order, tickets).executeAsync().toResult { Response(it) }
    }
}
