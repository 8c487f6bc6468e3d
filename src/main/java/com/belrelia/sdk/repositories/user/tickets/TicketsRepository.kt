/*
 * Declares ticket actions that mostly take an AXSOrder: listing for resale and retracting,
 * sharing, transfer and recall, seller fees, donations, refunds, upgrades, wallet passes and
 * conversion. Order history comes from the server through getOrderHistory and is kept locally
 * through savedOrderHistoryIntoCache and getCachedOrderHistory, which are both synchronous.
 * listenForScan returns an AXSWebSocket and getDonationsUrl a plain String. The other methods
 * return AXSCall objects to run.
 */
package com.belrelia.sdk.repositories.user.tickets

import com.belrelia.sdk.api.models.user.tickets.listing.AXSSellerFees
import com.belrelia.sdk.api.models.user.tickets.transfer.AXSTransferError
import com.belrelia.sdk.api.models.user.tickets.trueupgrade.TicketUpgrade
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSWebSocket
import com.belrelia.sdk.models.AXSOfferListing
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.models.AXSTransferRecipient
import com.belrelia.sdk.models.AXSUserProfile
import java.util.Date

/** The user's tickets: order history (server and kept copy), resale, transfer, share, refund and scans. */
interface TicketsRepository {
    /**
     * tickets here are ticket id strings, while sharing and transfer take AXSTicket objects.
     * pricePerTicket is a Float per ticket, and notes may be null.
     */
    fun listTicketsForSale(
        pricePerTicket: Float, order: AXSOrder, tickets: List<String>,
        splitFormat: AXSOfferListing.SplitFormat, expirationFormat: AXSOfferListing.ExpirationFormat, notes: String?,
    ): AXSCall<AXSOfferListing, AXSApiError>
    fun shareETickets(
        contextId: String, tickets: List<AXSTicket>, order: AXSOrder,
        recipientFirstName: String, recipientLastName: String, recipientEmail: String, otpCookie: String?,
    ): AXSCall<Unit, AXSTransferError>
    /**
     * Recall is keyed by transfer action ids, not by ticket ids.
     */
    fun recallFlashTickets(transferActionIds: List<String>, order: AXSOrder): AXSCall<Unit, AXSApiError>
    fun transferFlashTickets(tickets: List<AXSTicket>, order: AXSOrder, recipient: AXSTransferRecipient, otpCookie: String?): AXSCall<Unit, AXSTransferError>
    fun getSellerFees(ticketsIds: List<String>, pricePerTicket: Float, region: AXSRegionData): AXSCall<AXSSellerFees, AXSApiError>
    /**
     * date and statuses are nullable filters. The parameters match
     * OrderHistoryApi.getOrderHistory, which returns an AXSRequest rather than an AXSCall.
     */
    fun getOrderHistory(userId: String, date: Date?, statuses: List<AXSTicket.Status>?, ignoreCache: Boolean): AXSCall<AXSOrderHistory, AXSApiError>
    /**
     * Nullable, and savedOrderHistoryIntoCache also accepts null.
     */
    fun getCachedOrderHistory(): AXSOrderHistory?
    fun savedOrderHistoryIntoCache(orderHistory: AXSOrderHistory?)
    fun retractListing(listing: AXSOfferListing, order: AXSOrder): AXSCall<Unit, AXSApiError>
    fun getDonationsUrl(): String
    fun getWalletPassUri(profile: AXSUserProfile): AXSCall<String, AXSApiError>
    fun getTrueUpgradeUrl(upgradeOfferId: String, contextId: String): AXSCall<TicketUpgrade, AXSApiError>
    fun requestDonation(userId: String, order: AXSOrder, selectionCharityId: String): AXSCall<Unit, AXSApiError>
    fun requestRefund(userId: String, order: AXSOrder): AXSCall<Unit, AXSApiError>
    fun listenForScan(): AXSWebSocket
    fun convertTicketsToFlash(contextId: String, order: AXSOrder, tickets: List<AXSTicket>): AXSCall<Unit, AXSApiError>
    /**
     * Returns a Boolean for the same context, order and tickets that convertTicketsToFlash takes.
     */
    fun checkConversionStatus(contextId: String, order: AXSOrder, tickets: List<AXSTicket>): AXSCall<Boolean, AXSApiError>
}
