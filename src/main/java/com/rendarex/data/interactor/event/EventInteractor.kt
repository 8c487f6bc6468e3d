/*
 * Declares the event operations the app uses: listing and filtering events, looking up single
 * events, fixtures, stages and lineups, recording user actions and bookings, and tracking a filter
 * page. Most calls return RxJava Singles. The title searches return Flowables, and the page
 * methods are plain synchronous calls.
 */
package com.rendarex.data.interactor.event

import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventAction
import com.rendarex.data.client.model.event.EventActionType
import com.rendarex.data.client.model.v2.response.EventResponse
import com.rendarex.data.client.model.v2.response.Filter
import com.rendarex.data.client.model.v2.response.Fixture
import com.rendarex.data.client.model.v2.response.QueryFilter
import com.rendarex.data.client.model.v2.response.SelectedEvent
import com.rendarex.data.client.model.v2.response.Stage
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import io.reactivex.Flowable
import io.reactivex.Single

interface EventInteractor {
    /**
     * userAction may be null; what null selects is left to the implementation.
     */
    fun getEvents(userAction: String?): Single<EventResponse>
    fun getNextUpcomingEvents(): Single<EventResponse>
    fun getFeedEvents(params: Map<String, String>): Single<EventResponse>
    fun getFeaturedEvent(eventId: Int, params: Map<String, String>): Single<Event>
    fun postUserAction(eventAction: EventAction, id: Int): Single<StandardResponse>
    fun getSelectedEvent(): Single<Event>
    fun postSelectedEvent(eventId: Int, action: EventAction): Single<StandardResponse>
    fun getEventById(eventId: Int): Single<Event>
    /**
     * queryParams may be null as well as empty, so implementations must handle both cases.
     */
    fun getEventsByCategory(categoryId: Int, queryParams: List<QueryFilter>?): Single<List<Event>>
    fun getEventsList(venueId: Int, userAction: String?): Single<List<Event>>
    fun getEventsByVenue(venueId: Int): Single<List<Event>>
    fun getAllFilters(venueId: Int, page: Int): Single<List<Filter>>
    fun getFiltersByVenue(venueId: Int, page: Int): Single<List<Filter>>
    fun getAllLineupFilters(venueId: Int): Single<List<Filter>>
    fun getLineupFiltersByStage(venueId: Int, stageId: Int): Single<List<Filter>>
    /**
     * These four page methods are synchronous and imply a page counter that the implementing
     * instance keeps between calls, so callers sharing one instance also share its page.
     */
    fun setCurrentPage(currentPage: Int)
    fun getCurrentPage(): Int
    fun getNextFilterPage(): Int
    fun resetCurrentPage()
    fun getFixturesByCategory(categoryId: Int, queryParams: List<QueryFilter>?): Single<List<Fixture>>
    /**
     * Search results arrive as a Flowable that emits Event items one at a time rather than as a
     * single list.
     */
    fun getEventsByTitle(venueId: Int, title: String): Flowable<Event>
    fun getLineupByTitle(venueId: Int, title: String): Flowable<Event>

    fun getBookings(): Single<List<SelectedEvent>>

    fun postBooking(
        eventId: Int, userAction: EventAction,
        userActionType: EventActionType
    ): Single<StandardResponse>

    fun deleteBooking(eventId: Int, action: EventAction): Single<StandardResponse>
    /**
     * stageId is nullable here, unlike in getLineupFiltersByStage.
     */
    fun getLineupEvents(
        venueId: Int,
        stageId: Int?,
        categoryTitle: String
    ): Single<List<Event>>

    fun getStages(): Single<List<Stage>>
    fun getVenuesAsStages(): Single<List<Stage>>
}
