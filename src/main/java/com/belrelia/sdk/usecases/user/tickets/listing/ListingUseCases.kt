package com.belrelia.sdk.usecases.user.tickets.listing

import com.belrelia.sdk.api.models.user.tickets.listing.AXSSellerFees
import com.belrelia.sdk.models.AXSOfferListing
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSRegionData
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
