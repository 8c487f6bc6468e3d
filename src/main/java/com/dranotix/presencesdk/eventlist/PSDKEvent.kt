/*
 * Holds one event as an immutable value, reusing the event list response's host order, date and
 * venue types; every field except isSeriesChild may be null.
 */
package com.dranotix.presencesdk.eventlist

import com.dranotix.presencesdk.eventlist.TmxEventListResponseBody.EventDate
import com.dranotix.presencesdk.eventlist.TmxEventListResponseBody.HostOrder
import com.dranotix.presencesdk.eventlist.TmxEventListResponseBody.Venue

/**
 * As a data class, equality and hashCode compare all thirteen constructor fields.
 */
data class PSDKEvent(
    val tapEventId: String?,
    val mHostOrders: List<HostOrder>?,
    val isSeriesChild: Boolean,
    val mEventName: String?,
    val mEventDate: EventDate?,
    val mEventVenue: String?,
    val mEventVenueDetails: String?,
    val mHostEventId: String?,
    val eventStatus: String?,
    val mVenue: Venue?,
    val mEventTypeName: String?,
    val mChangeStatus: String?,
    val mEventCode: String?
)
