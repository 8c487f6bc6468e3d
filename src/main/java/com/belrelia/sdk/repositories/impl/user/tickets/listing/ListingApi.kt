/*
 * Builds authorized requests on the tickets API, version v1, that put an order's tickets up for
 * resale, take a listing down, and price the seller's fees. Listing and retracting are addressed
 * by order id, while the fee request is a GET with everything in the query string. Enums are sent
 * by name, success bodies are read with Gson, and errors go to the shared default reader.
 */
package com.belrelia.sdk.repositories.impl.user.tickets.listing

import com.belrelia.sdk.api.models.user.tickets.listing.AXSSellerFees
import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.models.AXSOfferListing
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.belrelia.sdk.repositories.impl.token.AuthorizedApi
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

/** Resale listings on the tickets API (v1): list, retract, and the fees a price costs the seller. */
internal class ListingApi(apiDelegate: AxsApiDelegate, gson: Gson) : AuthorizedApi(apiDelegate, gson) {

    /**
     * The region id comes from the order itself and notes may be null; the result is the created
     * listing as the server returns it.
     */
    fun listTicketsForSale(
        tickets: List<String>, pricePerTicket: Float, notes: String?,
        expirationFormat: AXSOfferListing.ExpirationFormat, splitFormat: AXSOfferListing.SplitFormat, order: AXSOrder,
    ) = AXSRequest<AXSOfferListing, AXSApiError>(
        url = buildVersionUrl(ApiType.Tickets, "orders/%s/listings", API_VERSION, order.id),
        method = AXSRequest.Method.POST,
        body = toJson(mapOf("ticketIds" to tickets, "price" to pricePerTicket, "notes" to notes,
            "expirationFormat" to expirationFormat.name, "splitFormat" to splitFormat.name, "regionId" to order.region.regionId)),
        responseParser = { gson.fromJson<AXSOfferListing>(JsonReader(InputStreamReader(it)), AXSOfferListing::class.java) },
        errorReader = AXSRequest.defaultErrorReader,
    ).addRequiredParameters().addAuthorization()

    /**
     * Both ids fill the path, so order 10 and listing 5 give orders/10/listings/5; no body is sent
     * or read.
     */
    fun retractListing(listing: AXSOfferListing, order: AXSOrder) = AXSRequest<Unit, AXSApiError>(
        url = buildVersionUrl(ApiType.Tickets, "orders/%s/listings/%s", API_VERSION, order.id, listing.id),
        method = AXSRequest.Method.DELETE,
        responseParser = {},
        errorReader = AXSRequest.defaultErrorReader,
    ).addRequiredParameters().addAuthorization()

    /**
     * Lists and numbers are sent as text: ids a and b with a price of 25f give ticketIds=a,b and
     * price=25.0.
     */
    fun getSellerFees(ticketsIds: List<String>, pricePerTicket: Float, region: AXSRegionData) = AXSRequest<AXSSellerFees, AXSApiError>(
        url = buildVersionUrl(ApiType.Tickets, "listings/fees", API_VERSION),
        method = AXSRequest.Method.GET,
        queryParams = mapOf("ticketIds" to ticketsIds.joinToString(","), "price" to pricePerTicket.toString(), "regionId" to region.regionId.toString()),
        responseParser = { gson.fromJson<AXSSellerFees>(JsonReader(InputStreamReader(it)), AXSSellerFees::class.java) },
        errorReader = AXSRequest.defaultErrorReader,
    ).addRequiredParameters().addAuthorization()

    companion object {
        private const val API_VERSION = "v1"
    }
}
