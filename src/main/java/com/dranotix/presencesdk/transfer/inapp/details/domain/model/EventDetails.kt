/*
 * Holds one event's display data plus its ticket, transfer and resale counts; name, image link and
 * venue may be null.
 */
package com.dranotix.presencesdk.transfer.inapp.details.domain.model

data class EventDetails(
    val eventName: String?,
    val eventImageLink: String?,
    val streamingEvent: Boolean,
    val ticketCount: Int,
    val transferCount: Int,
    val transferCompleteCount: Int,
    val resaleCount: Int,
    val resaleSoldCount: Int,
    val eventDate: String,
    val eventVenue: String?,
)
