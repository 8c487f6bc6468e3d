package com.belrelia.sdk.models

import java.io.Serializable
import java.util.Date

/** The user's orders as the order-history endpoint gives them. */
data class AXSOrderHistory(val orders: List<AXSOrder> = emptyList()) : Serializable

data class AXSOrder(
    val id: String,
    val event: AXSEvent,
    val tickets: List<AXSTicket> = emptyList(),
    val currencyCode: String? = null,
    val region: AXSRegionData = AXSRegionData.US,
    val memberId: Long? = null,
    val system: System = System.Flash,
    /** Its tickets can only be resold all together. */
    val sellTogether: Boolean = false,
    /** Tickets another user shared with this one; they stay that user's. */
    val isShared: Boolean = false,
) : Serializable {
    enum class System { Flash, Veritix }

    val totalTicketsCount: Int get() = tickets.size

    /** Tells the order apart across the two ticketing systems, whose order ids may repeat. */
    val uniqueOrderId: String get() = "${system.name}-$id"
}

data class AXSEvent(
    val id: String,
    val title: String,
    val startDate: EventDate,
    val venue: AXSVenue,
    /** The event's id in the Veritix ticketing system, for orders sold there. */
    val ticketingVeritixEventId: String? = null,
) : Serializable {
    /** The start time, with the venue's time zone id. */
    data class EventDate(val date: Date, val timeZone: String? = null) : Serializable
}

data class AXSVenue(val id: String, val title: String) : Serializable

data class AXSTicket(
    val id: String,
    val fullUniqueId: String? = null,
    val name: String? = null,
    val section: String? = null,
    val row: String? = null,
    val seat: String? = null,
    val zoneName: String? = null,
    val entranceInfo: String? = null,
    val priceCode: String? = null,
    val maxPrice: Double? = null,
    val status: Status = Status.Active,
    val listing: AXSOfferListing? = null,
    val transferRecipient: AXSTransferRecipient? = null,
    /** The lowest resale price allowed, if any ([maxPrice] the highest). */
    val minPrice: Double? = null,
    /** From when the ticket may be listed for resale (no date: now). */
    val listingStartDate: AXSTime = AXSTime(null),
    /** A ticket that must be converted to a digital (Flash) ticket before it can be resold. */
    val conversionRequired: Boolean = false,
    /** The barcode the server issued for the ticket (outbox delivery); null until it is issued. */
    val renderedBarcode: String? = null,
) : Serializable, Comparable<AXSTicket> {
    enum class Status { Active, Listed, Sold, Transferred, Cancelled }

    /** In seat order: section, row, then seat (numbers by value). */
    override fun compareTo(other: AXSTicket): Int = compareValuesBy(this, other,
        { it.section }, { it.row }, { it.seat?.toIntOrNull() }, { it.seat }, { it.id })
}
