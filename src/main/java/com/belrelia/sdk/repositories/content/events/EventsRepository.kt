/*
 * Event queries returned as AXSCall handles whose failures are AXSApiError; the paged lists take a
 * page number and a rows count, and the location-aware queries take a nullable location.
 */
package com.belrelia.sdk.repositories.content.events

import com.belrelia.sdk.api.models.content.events.AXSEventsResponse
import com.belrelia.sdk.api.models.content.events.UpcomingEventsResponse
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.models.AXSLocation
import com.belrelia.sdk.models.ticketing.AXSTicketingCategory
import com.belrelia.sdk.models.ticketing.AXSTicketingEvent
import com.belrelia.sdk.models.ticketing.AXSTicketingHomeItem
import java.util.Date

/** Events on sale: one by id, a venue's, by categories and dates, and the mobile home lists. */
interface EventsRepository {
    /**
     * Answers a single event rather than a page; EventsApiRepository shows how that event is
     * picked out of a returned list.
     */
    fun getEventById(eventId: String): AXSCall<AXSTicketingEvent, AXSApiError>
    fun getEventsForVenue(page: Int, rows: Int, venueId: String): AXSCall<AXSEventsResponse, AXSApiError>
    fun getEvents(categories: List<AXSTicketingCategory>, page: Int, rows: Int, start: Date, end: Date?, location: AXSLocation?): AXSCall<AXSEventsResponse, AXSApiError>
    fun getEventsFrom(page: Int, rows: Int, start: Date, end: Date?, location: AXSLocation?): AXSCall<AXSEventsResponse, AXSApiError>
    /**
     * Featured events come back as a list of home items, not as an AXSEventsResponse page.
     */
    fun getFeaturedEvents(location: AXSLocation?): AXSCall<List<AXSTicketingHomeItem>, AXSApiError>
    fun getUpcomingEvents(page: Int, rows: Int, location: AXSLocation?, excludeEvents: List<String>): AXSCall<UpcomingEventsResponse, AXSApiError>
}
