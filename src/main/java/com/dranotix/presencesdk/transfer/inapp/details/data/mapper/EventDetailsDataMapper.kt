package com.dranotix.presencesdk.transfer.inapp.details.data.mapper

import com.dranotix.presencesdk.transfer.inapp.details.data.model.EventDetailsDataModel
import com.dranotix.presencesdk.transfer.inapp.details.domain.model.EventDetails

/**
 * Mapper to convert Event Details Data Model to the Domain layer entity
 */
internal fun EventDetailsDataModel.mapToDomain(): EventDetails = EventDetails (
    eventName = eventName,
    eventImageLink = eventImageLink,
    streamingEvent = streamingEvent,
    ticketCount = ticketCount,
    transferCount = transferCount,
    transferCompleteCount = transferCompleteCount,
    resaleCount = resaleCount,
    resaleSoldCount = resaleSoldCount,
    eventDate = eventDate,
    eventVenue = eventVenue
)
