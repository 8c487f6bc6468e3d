/*
 * Builds the details of one listing already on the market from the order held by
 * ListingDetailsViewModel, and lets the seller retract it. The listing and its tickets are picked
 * out of the order's tickets by listing id, and the shown price, notes and dates come from that
 * listing.
 */
package com.belrelia.sdk.ui.content.tickets.details.listed.review

import com.belrelia.sdk.models.AXSOfferListing
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.models.AXSTime
import com.belrelia.sdk.ui.content.tickets.details.listed.ListingDetailsViewModel
import com.belrelia.sdk.usecases.user.tickets.GetCachedOrderHistory
import com.belrelia.sdk.usecases.user.tickets.listing.GetSellerFees
import com.belrelia.sdk.usecases.user.tickets.listing.RetractListing

/** A listing already on the market ([listingId] of the order [orderId]), which can be retracted. */
class ReviewListingViewModel(
    orderId: String,
    listingId: String,
    getCachedOrderHistory: GetCachedOrderHistory,
    getSellerFees: GetSellerFees,
    private val retractListing: RetractListing,
) : ListingDetailsViewModel(orderId, getCachedOrderHistory, getSellerFees) {

    /**
     * Construction throws an IllegalStateException when no ticket of the order carries this
     * listing, so callers must pass a listingId that is present in the order.
     */
    private val listing: AXSOfferListing = order.tickets.firstNotNullOfOrNull { it.listing?.takeIf { l -> l.id == listingId } }
        ?: error("No listing $listingId in order $orderId")

    override val tickets: List<AXSTicket> = order.tickets.filter { it.listing?.id == listingId }

    override val data = ListingInfo(
        pricePerTicket = listing.pricePerTicket,
        notes = listing.notes,
        expires = AXSTime(expiryOf(listing.expirationFormat, listing.createdAt), order.event.startDate.timeZone),
        created = AXSTime(listing.createdAt),
    )

    /**
     * Kotlin runs initializers in declaration order, so tickets and data are already set when the
     * fees are reloaded here.
     */
    init {
        reloadFees()
    }

    fun retract() {
        operationProgress.load(scope) { retractListing.invokeAsync(RetractListing.Request(listing, order)) }
    }
}
