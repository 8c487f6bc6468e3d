package com.belrelia.sdk.models

import java.io.Serializable

/** Tickets of an order offered for resale. */
data class AXSOfferListing(
    val id: String,
    val ticketIds: List<String> = emptyList(),
    val pricePerTicket: Float? = null,
    val splitFormat: SplitFormat = SplitFormat.Any,
    val expirationFormat: ExpirationFormat = ExpirationFormat.EventStart,
    val notes: String? = null,
) : Serializable {
    /** How buyers may split the offered tickets. */
    enum class SplitFormat { Any, Pairs, All }

    /** Until when the offer stands. */
    enum class ExpirationFormat { EventStart, OneDayBefore, OneWeekBefore }
}
