/*
 * Maps network response models for events and event tickets into the SDK's PSDKEvent and
 * PSDKEventTicket types by passing each field as a positional constructor argument.
 */
package com.dranotix.presencesdk.eventlist

import com.dranotix.presencesdk.event_tickets.PSDKEventTicket
import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody

/**
 * A missing venue leaves the venue name null but turns the venue address into an empty string.
 */
internal fun TmxEventListResponseBody.TmEvent.convertToPSDKEvent(): PSDKEvent {
    return PSDKEvent(
        this.tapEventId,
        this.mHostOrders,
        this.isSeriesChild,
        this.eventName,
        this.eventDate,
        this.venue?.venueName,
        this.venue?.venueAddress ?: "",
        this.mHostEventId,
        this.eventStatus,
        this.mVenue,
        this.mEventTypeName,
        this.mChangeStatus,
        this.mEventCode
    )
}

internal fun TmxEventTicketsResponseBody.EventTicket.convertToPSDKEventTicket(): PSDKEventTicket {

    // The arguments must stay in the PSDKEventTicket constructor's order. Only the order purchase
    // date and the print and order-source fields replace null with an empty string; the rest are
    // passed as they are.
    return PSDKEventTicket(
        this.mEventId,
        this.mEventCode,
        this.mEventName,
        this.mTicketId,
        this.mTicketType,
        this.mSeatLabel,
        this.mSectionLabel,
        this.mRowLabel,
        this.mOrderId,
        this.mOrderStatus,
        this.delivery,
        this.mDeliveryServiceType,
        this.mTransferStatus,
        this.mPurchaseDate,
        this.mOrderPurchaseDate ?: "",
        this.mPrintStatus ?: "",
        this.mPrintEligibility ?: "",
        this.mOrderSource ?: "",
        this.eventCPRStatus
    )
}
