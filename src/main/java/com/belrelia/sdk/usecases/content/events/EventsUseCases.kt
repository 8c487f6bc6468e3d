/*
 * Looks up one event and lists events by venue, by categories, by date range, as featured or as
 * upcoming, each through EventsRepository. Every use case runs the repository's call with
 * executeAsync and maps the body with toResult, so an error or an empty body ends as a failed
 * Result. The category and date-range searches first settle a place with near, which may ask
 * LocationRepository for the device's location by IP address.
 */
package com.belrelia.sdk.usecases.content.events

import com.belrelia.sdk.api.models.content.events.AXSEventsResponse
import com.belrelia.sdk.models.AXSLocation
import com.belrelia.sdk.models.ticketing.AXSTicketingCategory
import com.belrelia.sdk.models.ticketing.AXSTicketingEvent
import com.belrelia.sdk.models.ticketing.AXSTicketingHomeItem
import com.belrelia.sdk.repositories.content.events.EventsRepository
import com.belrelia.sdk.repositories.location.LocationRepository
import com.belrelia.sdk.usecases.base.UseCase
import java.util.Date

/** A page of events: the events and how many match in all. */
data class EventsPage(val events: List<AXSTicketingEvent>, val total: Int) : UseCase.Response

/**
 * Copies the answer's events and total as they are; the venue, category and date-range lists share
 * this mapping.
 */
private fun AXSEventsResponse.toPage() = EventsPage(events, total)

/** Where to look for events near: the given place, else where the device is by its address (none if unknown). */
private suspend fun LocationRepository.near(location: AXSLocation?): AXSLocation? =
    location ?: getLocationByIP().executeAsync().data

class GetEventById(private val repository: EventsRepository) : UseCase<GetEventById.Request, GetEventById.Response>() {
    data class Request(val eventId: String) : UseCase.Request
    data class Response(val event: AXSTicketingEvent) : UseCase.Response

    /**
     * Wraps the found event in a Response; if the lookup fails, the repository's error becomes the
     * Result's error.
     */
    override suspend fun execute(request: Request): Result<Response> =
        repository.getEventById(request.eventId).executeAsync().toResult { Response(it) }
}

class GetEventsForVenue(private val repository: EventsRepository) : UseCase<GetEventsForVenue.Request, EventsPage>() {
    data class Request(val venueId: String, val page: Int = 1, val rows: Int = 20) : UseCase.Request

    /**
     * This repository call takes page and rows before the venue id.
     */
    override suspend fun execute(request: Request): Result<EventsPage> =
        repository.getEventsForVenue(request.page, request.rows, request.venueId).executeAsync().toResult { it.toPage() }
}

/** Events of the categories from start (to end when set), near the place or the device. */
class GetEventByCategories(private val repository: EventsRepository, private val locationRepository: LocationRepository) :
    UseCase<GetEventByCategories.Request, EventsPage>() {
    /**
     * start defaults to the moment the Request is built, not the moment it runs, and a null end
     * leaves the range open.
     */
    data class Request(
        val categories: List<AXSTicketingCategory>,
        val start: Date = Date(),
        val end: Date? = null,
        val location: AXSLocation? = null,
        val page: Int = 1,
        val rows: Int = 20,
    ) : UseCase.Request

    override suspend fun execute(request: Request): Result<EventsPage> = with(request) {
        // A failed IP lookup is not an error here: its data is null, and the search is still sent
        // with a null place.
        repository.getEvents(categories, page, rows, start, end, locationRepository.near(location)).executeAsync().toResult { it.toPage() }
    }
}

/** Events of every category from start (to end when set), near the place or the device. */
class GetEventsByDateRange(private val repository: EventsRepository, private val locationRepository: LocationRepository) :
    UseCase<GetEventsByDateRange.Request, EventsPage>() {
    /**
     * Unlike GetEventByCategories, start has no default here.
     */
    data class Request(
        val start: Date,
        val end: Date? = null,
        val location: AXSLocation? = null,
        val page: Int = 1,
        val rows: Int = 20,
    ) : UseCase.Request

    override suspend fun execute(request: Request): Result<EventsPage> = with(request) {
        repository.getEventsFrom(page, rows, start, end, locationRepository.near(location)).executeAsync().toResult { it.toPage() }
    }
}

class GetFeaturedEvents(private val repository: EventsRepository) : UseCase<GetFeaturedEvents.Request, GetFeaturedEvents.Response>() {
    data class Request(val location: AXSLocation? = null) : UseCase.Request
    data class Response(val items: List<AXSTicketingHomeItem>) : UseCase.Response

    /**
     * The place goes to the repository as given; unlike the category and date searches, no IP
     * lookup fills it in.
     */
    override suspend fun execute(request: Request): Result<Response> =
        repository.getFeaturedEvents(request.location).executeAsync().toResult { Response(it) }
}

class GetUpcomingEvents(private val repository: EventsRepository) : UseCase<GetUpcomingEvents.Request, GetUpcomingEvents.Response>() {
    /**
     * excludeEvents goes to the repository unchanged, and by default nothing is excluded.
     */
    data class Request(
        val location: AXSLocation? = null,
        val excludeEvents: List<String> = emptyList(),
        val page: Int = 1,
        val rows: Int = 20,
    ) : UseCase.Request
    data class Response(val items: List<AXSTicketingHomeItem>, val total: Int) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> = with(request) {
        // Keeps the answer's items and total as they are.
        repository.getUpcomingEvents(page, rows, location, excludeEvents).executeAsync().toResult { Response(it.items, it.total) }
    }
}
