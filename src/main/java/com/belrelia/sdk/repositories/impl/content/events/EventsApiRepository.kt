/*
 * Implements EventsRepository over EventsApi. Most methods only wrap one request builder in an
 * AXSCall. A lookup by id instead runs the request and picks the matching event from the returned
 * list.
 */
package com.belrelia.sdk.repositories.impl.content.events

import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.models.AXSLocation
import com.belrelia.sdk.models.ticketing.AXSTicketingCategory
import com.belrelia.sdk.repositories.content.events.EventsRepository
import java.util.Date

/** Each call wraps one EventsApi request; an event by id is the answer's event of that id. */
class EventsApiRepository(private val api: EventsApi) : EventsRepository {
    override fun getEventById(eventId: String) = AXSCall {
        val response = AXSCall { api.getEventById(eventId) }.executeAsync()
        // The event whose id equals eventId is paired with the answer's error and response code;
        // it is null when the answer has no data or no match. For example, an answer listing
        // events 1 and 2, asked for 2, yields event 2.
        AXSRequest(response.data?.events?.find { it.id == eventId }, response.error, response.responseCode)
    }

    override fun getEventsForVenue(page: Int, rows: Int, venueId: String) = AXSCall { api.getEventForVenue(page, rows, venueId) }

    override fun getEvents(categories: List<AXSTicketingCategory>, page: Int, rows: Int, start: Date, end: Date?, location: AXSLocation?) =
        AXSCall { api.getEvents(categories, page, rows, start, end, location) }

    override fun getEventsFrom(page: Int, rows: Int, start: Date, end: Date?, location: AXSLocation?) =
        AXSCall { api.getEventsFrom(page, rows, start, end, location) }

    override fun getFeaturedEvents(location: AXSLocation?) = AXSCall { api.getFeaturedEvents(location) }

    override fun getUpcomingEvents(page: Int, rows: Int, location: AXSLocation?, excludeEvents: List<String>) =
        AXSCall { api.getUpcomingEvents(page, rows, location, excludeEvents) }
}
