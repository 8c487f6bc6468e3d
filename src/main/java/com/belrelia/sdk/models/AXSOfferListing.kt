package com.belrelia.sdk.models

import java.io.Serializable
import java.util.Date

/** Tickets of an order offered for resale. */
data class AXSOfferListing(
    val id: String,
    val ticketIds: List<String> = emptyList(),
    val pricePerTicket: Float? = null,
    val splitFormat: SplitFormat = SplitFormat.AnyNumber,
    val expirationFormat: ExpirationFormat = ExpirationFormat.AtEventStartTime,
    val notes: String? = null,
    /** When the listing was put on the market. */
    val createdAt: Date? = null,
) : Serializable {
    /** How buyers may split the offered tickets. */
    enum class SplitFormat { AllTogether, AnyNumber, OnlyEven }

    /** Until when the offer stands. */
    enum class ExpirationFormat {
        OneDayFromNow, OneWeekFromNow, OneDayBeforeEvent, OneHourBeforeEvent, AtEventStartTime, OneHourAfterEventStart,
        /** Until resale closes: no set end. */
        EndOfResaleWindow,
    }
}
