/*
 * Implements TicketsRepository by handing each operation to one of the injected APIs, mostly
 * wrapped in AXSCall. Ticket actions go to TicketsApi, listings and seller fees to ListingApi,
 * flash conversion to TicketsConversionApi, wallet passes to GoogleWalletApi, and order history to
 * the API the provider returns. Order history is also kept in CacheManager, which the cached
 * getter and setter share.
 */
package com.belrelia.sdk.repositories.impl.user.tickets

import com.belrelia.sdk.cache.CacheManager
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.core.networking.AXSWebSocket
import com.belrelia.sdk.models.AXSOfferListing
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.models.AXSTransferRecipient
import com.belrelia.sdk.models.AXSUserProfile
import com.belrelia.sdk.repositories.impl.user.tickets.conversion.TicketsConversionApi
import com.belrelia.sdk.repositories.impl.user.tickets.listing.ListingApi
import com.belrelia.sdk.repositories.impl.user.tickets.wallet.GoogleWalletApi
import com.belrelia.sdk.repositories.user.tickets.OrderHistoryApiProvider
import com.belrelia.sdk.repositories.user.tickets.TicketsRepository

import java.util.Date

@Suppress("TooManyFunctions")
internal class TicketsApiRepository(
    internal val api: TicketsApi,
    private val listingApi: ListingApi,
    private val orderHistoryApiProvider: OrderHistoryApiProvider,
    private val ticketsConversionApi: TicketsConversionApi,
    private val walletApi: GoogleWalletApi,
    private val cacheManager: CacheManager
) : TicketsRepository {

    override fun listTicketsForSale(
        pricePerTicket: Float,
        order: AXSOrder,
        tickets: List<String>,
        splitFormat: AXSOfferListing.SplitFormat,
        expirationFormat: AXSOfferListing.ExpirationFormat,
        notes: String?
    ) =
        AXSCall {
            // ListingApi takes the arguments in a different order from this method: tickets,
            // price, notes, expiration format, split format, then order.
            listingApi.listTicketsForSale(
                tickets,
                pricePerTicket,
                notes,
                expirationFormat,
                splitFormat,
                order
            )
        }

    @Suppress("NestedBlockDepth")
    override fun shareETickets(
        contextId: String,
        tickets: List<AXSTicket>,
        order: AXSOrder,
        recipientFirstName: String,
        recipientLastName: String,
        recipientEmail: String,
        otpCookie: String?
    ) = AXSCall {
        // The inner call is executed right away inside the outer AXSCall block, so its Boolean
        // result can be turned into the outer result.
        val response = AXSCall { api.shareETickets(tickets, order, contextId, recipientFirstName, recipientLastName, recipientEmail, otpCookie) }.execute()
        // Data becomes Unit only when the inner data is true; false or null both give null data.
        // Error and response code pass through unchanged, so callers read success from non-null
        // data.
        AXSRequest(
            data = response.data?.takeIf { it } ?.let { },
            error = response.error,
            responseCode = response.responseCode
        )
    }

    override fun recallFlashTickets(transferActionIds: List<String>, order: AXSOrder) = AXSCall {
        // Only the order's region is sent along with the transfer action IDs.
        api.recallFlashTickets(transferActionIds, order.region)
    }

    override fun transferFlashTickets(
        tickets: List<AXSTicket>,
        order: AXSOrder,
        recipient: AXSTransferRecipient,
        otpCookie: String?
    ) = AXSCall {
        // The order must carry a member ID, because a null memberId makes !! throw a
        // NullPointerException.
        val response = AXSCall { api.transferFlashTickets(tickets, order.memberId!!, order.region, recipient, otpCookie) }.execute()
        // Uses the same mapping as shareETickets: true becomes Unit, and false or null become
        // null.
        AXSRequest(
            data = response.data?.takeIf { it } ?.let { },
            error = response.error,
            responseCode = response.responseCode
        )
    }

    override fun getSellerFees(
        ticketsIds: List<String>,
        pricePerTicket: Float,
        region: AXSRegionData
    ) = AXSCall { listingApi.getSellerFees(ticketsIds, pricePerTicket, region) }

    override fun getOrderHistory(
        userId: String,
        date: Date?,
        statuses: List<AXSTicket.Status>?,
        ignoreCache: Boolean
    ) = AXSCall {
        // The provider is asked for the history API inside the block, so the API is chosen when
        // the call runs, not when the repository is built.
        orderHistoryApiProvider.getOrderHistoryApi().getOrderHistory(userId, date, statuses, ignoreCache)
    }

    override fun getCachedOrderHistory(): AXSOrderHistory? {
        return cacheManager.orderHistory
    }

    /**
     * Passing null stores null, and getCachedOrderHistory then returns null until a history is
     * saved again.
     */
    override fun savedOrderHistoryIntoCache(orderHistory: AXSOrderHistory?) {
        cacheManager.orderHistory = orderHistory
    }

    override fun retractListing(listing: AXSOfferListing, order: AXSOrder) =
        AXSCall { listingApi.retractListing(listing, order) }

    /**
     * Unlike most methods here, this returns the API result directly with no AXSCall wrapper.
     */
    override fun getDonationsUrl() = api.getDonationsUrl()

    override fun getWalletPassUri(profile: AXSUserProfile) = AXSCall {
        walletApi.getWalletPassUri(profile)
    }

    override fun getTrueUpgradeUrl(upgradeOfferId: String, contextId: String) =
        AXSCall { api.getTrueUpgradeUrl(upgradeOfferId, contextId) }

    override fun requestDonation(userId: String, order: AXSOrder, selectionCharityId: String) = AXSCall {
        // The charity ID goes first, then the order and the user ID.
        api.requestDonateRefund(selectionCharityId, order, userId)
    }

    override fun requestRefund(userId: String, order: AXSOrder) = AXSCall {
        api.requestRefund(order, userId)
    }

    /**
     * Scan updates are wrapped in AXSWebSocket rather than AXSCall.
     */
    override fun listenForScan() = AXSWebSocket {
        api.listenForScan()
    }

    override fun convertTicketsToFlash(contextId: String, order: AXSOrder, tickets: List<AXSTicket>) = AXSCall {
        ticketsConversionApi.convertTickets(contextId, order, tickets)
    }

    /**
     * Takes the same context, order and tickets as convertTicketsToFlash, so a status check can be
     * matched to that conversion.
     */
    override fun checkConversionStatus(contextId: String, order: AXSOrder, tickets: List<AXSTicket>) = AXSCall {
        ticketsConversionApi.checkConversionStatus(contextId, order, tickets)
    }
}
