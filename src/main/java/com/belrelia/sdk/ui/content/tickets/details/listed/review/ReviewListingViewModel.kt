package com.belrelia.sdk.ui.content.tickets.details.listed.review

import com.belrelia.sdk.models.AXSOfferListing
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.models.AXSTime
import com.belrelia.sdk.ui.content.tickets.details.listed.ListingDetailsViewModel
import com.belrelia.sdk.usecases.user.tickets.GetCachedOrderHistory
import com.belrelia.sdk.usecases.user.tickets.listing.GetSellerFees
import com.belrelia.sdk.usecases.user.tickets.listing.RetractListing
import java.util.Date

/** A listing already on the market ([listingId] of the order [orderId]), which can be retracted. */
class ReviewListingViewModel(
    orderId: String,
    listingId: String,
    getCachedOrderHistory: GetCachedOrderHistory,
    getSellerFees: GetSellerFees,
    private val retractListing: RetractListing,
) : ListingDetailsViewModel(orderId, getCachedOrderHistory, getSellerFees) {

    private val listing: AXSOfferListing = order.tickets.firstNotNullOfOrNull { it.listing?.takeIf { l -> l.id == listingId } }
        ?: error("No listing $listingId in order $orderId")

    override val tickets: List<AXSTicket> = order.tickets.filter { it.listing?.id == listingId }

    override val data = ListingInfo(
        pricePerTicket = listing.pricePerTicket,
        notes = listing.notes,
        expires = AXSTime(expiryOf(listing), order.event.startDate.timeZone),
        created = AXSTime(listing.createdAt),
    )

    init {
        reloadFees()
    }

    /**
     * When the listing ends: a day or a week after it was listed, or a set time around the event's
     * start; null until the end of resale (or, for one counted from its listing, when that is unknown).
     */
    private fun expiryOf(listing: AXSOfferListing): Date? {
        val start = order.event.startDate.date.time
        val listed = listing.createdAt?.time
        return when (listing.expirationFormat) {
            AXSOfferListing.ExpirationFormat.OneDayFromNow -> listed?.plus(DAY_MS)
            AXSOfferListing.ExpirationFormat.OneWeekFromNow -> listed?.plus(7 * DAY_MS)
            AXSOfferListing.ExpirationFormat.OneDayBeforeEvent -> start - DAY_MS
            AXSOfferListing.ExpirationFormat.OneHourBeforeEvent -> start - HOUR_MS
            AXSOfferListing.ExpirationFormat.AtEventStartTime -> start
            AXSOfferListing.ExpirationFormat.OneHourAfterEventStart -> start + HOUR_MS
            AXSOfferListing.ExpirationFormat.EndOfResaleWindow -> null
        }?.let(::Date)
    }

    fun retract() {
        operationProgress.load(scope) { retractListing.invokeAsync(RetractListing.Request(listing, order)) }
    }

    private companion object {
        const val HOUR_MS = 60 * 60 * 1000L
        const val DAY_MS = 24 * HOUR_MS
    }
}
