/*
 * Builds the requests that act on a user's tickets through the tickets API, version v1, plus two
 * addresses that are not requests. Each request gets the required parameters and authorization.
 * Share and transfer also get protectWithOtp last, read the body through readSuccess into a
 * Boolean, and parse errors into the transfer error type. Recall and refund discard the success
 * body and use the shared default error reader.
 */
package com.belrelia.sdk.repositories.impl.user.tickets

import com.belrelia.sdk.api.models.user.tickets.transfer.AXSTransferError
import com.belrelia.sdk.api.models.user.tickets.trueupgrade.TicketUpgrade
import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.core.networking.AXSWebSocket
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.models.AXSTransferRecipient
import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.belrelia.sdk.repositories.impl.token.AuthorizedApi
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

/**
 * The user's ticket actions on the tickets API (v1): share, transfer and recall, refund and
 * donation, upgrade links, and the scan hub. Share and transfer answer {"success": true|false}.
 */
internal class TicketsApi(apiDelegate: AxsApiDelegate, gson: Gson) : AuthorizedApi(apiDelegate, gson) {

    /**
     * Only the success flag is read; Gson ignores any other field of the answer.
     */
    private data class SuccessResponse(val success: Boolean)

    /**
     * Returns a parser that reads the body as SuccessResponse and yields its success field.
     */
    private fun readSuccess(): (java.io.InputStream) -> Boolean =
        { gson.fromJson<SuccessResponse>(JsonReader(InputStreamReader(it)), SuccessResponse::class.java).success }

    /**
     * The order id fills orders/%s/share. The body lists the ids of the tickets to share, with
     * contextId and the recipient's first name, last name and email.
     */
    fun shareETickets(
        tickets: List<AXSTicket>, order: AXSOrder, contextId: String,
        firstName: String, lastName: String, email: String, otpCookie: String?,
    ) = AXSRequest<Boolean, AXSTransferError>(
        url = buildVersionUrl(ApiType.Tickets, "orders/%s/share", API_VERSION, order.id),
        method = AXSRequest.Method.POST,
        body = toJson(mapOf("contextId" to contextId, "ticketIds" to tickets.map { it.id },
            "firstName" to firstName, "lastName" to lastName, "email" to email)),
        responseParser = readSuccess(),
        errorReader = { body, code -> parseError(body, code) },
    ).addRequiredParameters().addAuthorization().protectWithOtp(otpCookie)

    /**
     * The path is keyed by memberId rather than by order, and recipient is serialized as a nested
     * object next to the region id and the ticket ids.
     */
    fun transferFlashTickets(
        tickets: List<AXSTicket>, memberId: Long, region: AXSRegionData, recipient: AXSTransferRecipient, otpCookie: String?,
    ) = AXSRequest<Boolean, AXSTransferError>(
        url = buildVersionUrl(ApiType.Tickets, "members/%s/transfers", API_VERSION, memberId),
        method = AXSRequest.Method.POST,
        body = toJson(mapOf("regionId" to region.regionId, "ticketIds" to tickets.map { it.id }, "recipient" to recipient)),
        responseParser = readSuccess(),
        errorReader = { body, code -> parseError(body, code) },
    ).addRequiredParameters().addAuthorization().protectWithOtp(otpCookie)

    /**
     * Recalls earlier transfers by their transfer action ids; the empty response parser means only
     * success or failure is reported.
     */
    fun recallFlashTickets(transferActionIds: List<String>, region: AXSRegionData) = AXSRequest<Unit, AXSApiError>(
        url = buildVersionUrl(ApiType.Tickets, "transfers/recall", API_VERSION),
        method = AXSRequest.Method.POST,
        body = toJson(mapOf("regionId" to region.regionId, "transferActionIds" to transferActionIds)),
        responseParser = {},
        errorReader = AXSRequest.defaultErrorReader,
    ).addRequiredParameters().addAuthorization()

    /** The web page where the user picks a charity for a refund donation. */
    fun getDonationsUrl(): String = buildVersionUrl(ApiType.Web, "donations", API_VERSION)

    /**
     * upgradeOfferId fills the path and contextId goes in the query string; the body is read into
     * the upgrade object.
     */
    fun getTrueUpgradeUrl(upgradeOfferId: String, contextId: String) = AXSRequest<TicketUpgrade, AXSApiError>(
        url = buildVersionUrl(ApiType.Tickets, "upgrades/%s", API_VERSION, upgradeOfferId),
        method = AXSRequest.Method.GET,
        queryParams = mapOf("contextId" to contextId),
        responseParser = { gson.fromJson<TicketUpgrade>(JsonReader(InputStreamReader(it)), TicketUpgrade::class.java) },
        errorReader = AXSRequest.defaultErrorReader,
    ).addRequiredParameters().addAuthorization()

    /**
     * Same endpoint as requestRefund, told apart only by donate set to true and the chosen
     * charityId in the body.
     */
    fun requestDonateRefund(charityId: String, order: AXSOrder, userId: String) = AXSRequest<Unit, AXSApiError>(
        url = buildVersionUrl(ApiType.Tickets, "orders/%s/refund", API_VERSION, order.id),
        method = AXSRequest.Method.POST,
        body = toJson(mapOf("userId" to userId, "donate" to true, "charityId" to charityId)),
        responseParser = {},
        errorReader = AXSRequest.defaultErrorReader,
    ).addRequiredParameters().addAuthorization()

    /**
     * donate false and no charityId ask for a plain refund of the order.
     */
    fun requestRefund(order: AXSOrder, userId: String) = AXSRequest<Unit, AXSApiError>(
        url = buildVersionUrl(ApiType.Tickets, "orders/%s/refund", API_VERSION, order.id),
        method = AXSRequest.Method.POST,
        body = toJson(mapOf("userId" to userId, "donate" to false)),
        responseParser = {},
        errorReader = AXSRequest.defaultErrorReader,
    ).addRequiredParameters().addAuthorization()

    /** The SignalR hub that reports scans of the user's tickets. */
    fun listenForScan() = AXSWebSocket.Request(
        url = buildVersionUrl(ApiType.Tickets, "hubs/scans", API_VERSION),
        query = mapOf(QUERY_CLIENT_ID to apiDelegate.clientId),
    )

    companion object {
        private const val API_VERSION = "v1"
    }
}
