package com.dranotix.presencesdk.transfer.inapp.details.data.model

/**
 * Data model for Event Details fetched directly from API layer
 */
internal data class EventDetailsDataModel (

    val eventName: String?,
    val eventImageLink: String?,
    val streamingEvent: Boolean,

    val ticketCount: Int,

    val transferCount: Int,
    val transferCompleteCount: Int,
    val resaleCount: Int,
    val resaleSoldCount: Int,

    val eventDate: String,
    val eventVenue: String?
)
