/*
 * Builds the UI model from domain event details. It adds the event id, invite id and sender name
 * supplied by the caller, then copies the remaining fields by position. Their order must therefore
 * match the EventDetailUIModel constructor.
 */
package com.dranotix.presencesdk.transfer.inapp.details.ui.mapper

import com.dranotix.presencesdk.transfer.inapp.details.domain.model.EventDetails
import com.dranotix.presencesdk.transfer.inapp.details.ui.model.EventDetailUIModel

internal fun EventDetails.mapToUI(
    eventId: String,
    inviteId: String,
    senderName: String
) =
    EventDetailUIModel(
        eventId,
        inviteId,
        senderName,
        eventName,
        eventImageLink,
        streamingEvent,
        ticketCount,
        transferCount,
        transferCompleteCount,
        resaleCount,
        resaleSoldCount,
        eventDate,
        eventVenue
    )
