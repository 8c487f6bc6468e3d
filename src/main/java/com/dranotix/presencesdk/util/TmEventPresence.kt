/*
 * Maps an event from the event-list response into the SDK's PresenceEvent by passing its fields
 * positionally, so the argument order must match the PresenceEvent constructor.
 */
package com.dranotix.presencesdk.util

import com.dranotix.presencesdk.PresenceEvent
import com.dranotix.presencesdk.eventlist.TmxEventListResponseBody

fun TmxEventListResponseBody.TmEvent.toPresenceEvent() =
    PresenceEvent(
        eventId,
        tapEventId,
        hostEventId,
        eventName,
        mEventImage,
        ticketManagement?.manageUrl,
        mArchticsEventCode,
        eventStatus,
        mColor,
        eventDate,
        isPastEvent, //past
        isHostEvent,
        isSeriesChild,
        isStreamingEvent,
        isSportXREvent,
        mPromoterBranding,
        mHealthCheck,
        mVenue,
        mAttraction,
        hostOrders,
        eventOrderIds,
        mTicketCount,
        isF2FExchangeEnabled,
        ticketManagement
    )
