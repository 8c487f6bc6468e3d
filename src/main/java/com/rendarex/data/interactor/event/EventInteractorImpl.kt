/*
 * Gives the app its event data by combining repository reads, favorite flags, a paging counter and
 * lists of filters. Many reads first check network availability. When online they try the network,
 * log any error and fall back to the cache; when offline they go straight to the cache. Event
 * responses are zipped with the stored favorite events so that each event's isFavorite shows
 * whether its id is among them. getEventsByCategory and getFixturesByCategory share the mutable
 * currentPage, which resetCurrentPage or setCurrentPage positions before a run and each successful
 * response advances. Lineup lists and filters are built in memory from one large getEvents fetch.
 */
package com.rendarex.data.interactor.event

import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventAction
import com.rendarex.data.client.model.event.EventActionType
import com.rendarex.data.client.model.v2.request.Booking
import com.rendarex.data.client.model.v2.request.DeleteBookingBody
import com.rendarex.data.client.model.v2.response.BookingResponse
import com.rendarex.data.client.model.v2.response.EventResponse
import com.rendarex.data.client.model.v2.response.Filter
import com.rendarex.data.client.model.v2.response.FilterResponse
import com.rendarex.data.client.model.v2.response.Fixture
import com.rendarex.data.client.model.v2.response.QueryFilter
import com.rendarex.data.client.model.v2.response.SelectedEvent
import com.rendarex.data.client.model.v2.response.Stage
import com.rendarex.data.database.event.model.EventEntity
import com.rendarex.data.interactor.venue.VenueInteractor
import com.rendarex.data.model.EventWidgetType
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.repository.event.EventRepository
import com.rendarex.data.util.NetworkUtil

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import javax.inject.Inject

/**
 * Keeps per-instance state in currentPage, so callers that page through categories must use the
 * same instance for reset, fetch and getCurrentPage.
 */
class EventInteractorImpl @Inject constructor(
    private var eventRepository: EventRepository,
    private val venueInteractor: VenueInteractor,
    private val networkUtil: NetworkUtil
) : EventInteractor {

    companion object {
        /**
         * Used both as the title of the first lineup filter and as a wildcard in getLineupEvents
         * that matches any event category.
         */
        private const val ALL_EVENTS_TYPE = "ALL"
        private const val PAGE_SIZE = 10
        /**
         * Passed as the size of every getEvents call, so the lineup methods filter the events of
         * that single response in memory.
         */
        private const val LARGE_PAGE_SIZE = 500
        /**
         * Sentinel with two roles: stored in currentPage when a response has no next page, and
         * accepted as a stageId that matches events on any stage.
         */
        private const val NOT_VALID = -1

        /**
         * Query values passed unchanged to eventRepository.getBookings, together with the GOING
         * action, to choose and order the bookings returned.
         */
        private const val ORDER_BY = "event.eventDate.startAt"
        private const val ORDER_DIR = "asc"
        private const val END_AT = "now"
        private const val RESOURCE_EVENT = "events"
    }

    private var filtersPage: Int = 0

    /**
     * Page index sent with category event and fixture requests. It starts at 0 and becomes
     * NOT_VALID after a response without a next page. That value is sent unchanged if another
     * request is made before resetCurrentPage or setCurrentPage.
     */
    private var currentPage: Int = 0

    override fun setCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
    }

    override fun getCurrentPage(): Int = currentPage

    override fun getNextFilterPage(): Int = filtersPage

    override fun getNextUpcomingEvents(): Single<EventResponse> = eventRepository.getNextUpcomingEvents()

    /**
     * Case: Obtain and show a list of event filters
     * 1. Get list of filter categories either from NW then cache, or just cache.
     * 2. Map them to event filters for the given venue
     */
    override fun getAllFilters(venueId: Int, page: Int): Single<List<Filter>> =
        if (networkUtil.isNetworkAvailable()) {
            // The cache Single passed here is built when the chain is assembled but subscribed
            // only if the network call fails. The inner onErrorResumeNext re-emits a cache error
            // unchanged, so the caller sees the cache failure and not the network one.
            eventRepository.getAllNetworkFilters(page)
                .doOnError { Timber.e(it) }
                .onErrorResumeNext(
                    eventRepository.getAllCacheFilters(page)
                        .onErrorResumeNext { Single.error(it) }
                )
        } else {
            // Offline path: only the cache is read, and its error is logged and then propagated.
            eventRepository
                .getAllCacheFilters(page)
                .doOnError { Timber.e(it) }
        }
            .flatMap { response -> generateEventFiltersList(response, venueId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Case: Obtain and show a list of filters containing 'Line Up' events
     * 1. Get list of events from NW/cache
     * 2. Filter out categories from the list of events
     * 3. Make a list of these filters
     * 4. Add 'All Events' category to the list of filters
     */
    override fun getAllLineupFilters(venueId: Int): Single<List<Filter>> =
        getEvents(null)
            .flatMap { response -> Single.just(getCategories(response.events, venueId)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Case: Obtain the events a user marked as going
     * 1. Collect the bookings
     * 2. Flatten their items
     * 3. Return a list of distinct items
     */
    override fun getBookings(): Single<List<SelectedEvent>> {
        // Each booking item is emitted on its own, and distinct drops repeats by SelectedEvent
        // equality, keeping the first. Example: items [A, B, B, C] give [A, B, C]. No scheduler is
        // set, so the work runs on the subscriber's thread.
        return eventRepository
            .getBookings(ORDER_BY, ORDER_DIR, EventAction.GOING.action, END_AT)
            .toFlowable()
            .flatMapIterable(BookingResponse::items)
            .distinct()
            .toList()
    }

    /**
     * Case: Obtain an Event by its id
     * 1. Obtain Event from NW/cache
     **/
    override fun getEventById(eventId: Int): Single<Event> =
        if (networkUtil.isNetworkAvailable()) {
            // Same network-then-cache fallback as getAllFilters, but without the favorites merge
            // and without any scheduler switch.
            eventRepository.getNetworkEventById(eventId)
                .doOnError { Timber.e(it) }
                .onErrorResumeNext(
                    eventRepository.getCacheEventById(eventId)
                        .onErrorResumeNext { Single.error(it) }
                )
        } else {
            eventRepository
                .getCacheEventById(eventId)
                .doOnError { Timber.e(it) }
        }

    /**
     * Called with a null userAction by every lineup method. The chosen source, network or cache,
     * is then zipped with the favorites, so either failing fails the result.
     */
    override fun getEvents(userAction: String?): Single<EventResponse> =
        if (networkUtil.isNetworkAvailable()) {
            eventRepository.getEventsNetworkObservable(userAction, LARGE_PAGE_SIZE)
                .doOnError { Timber.e(it) }
                .onErrorResumeNext(
                    eventRepository.getEventsCacheObservable(userAction, LARGE_PAGE_SIZE)
                        .onErrorResumeNext { Single.error(it) }
                )
        } else {
            eventRepository.getEventsCacheObservable(userAction, LARGE_PAGE_SIZE)
                .doOnError { Timber.e(it) }
        }
            .run { getEventResponseUpdatedWithFavorites(this) }

    /**
     * Case: Obtain a list of events by category id
     * 1. Get the current page of events for the category
     * 2. Save the next page, or NOT_VALID when there is none
     */
    override fun getEventsByCategory(
        categoryId: Int,
        queryFilters: List<QueryFilter>?
    ): Single<List<Event>> =
        eventRepository
            .getEventsByCategory(categoryId, PAGE_SIZE, currentPage, queryFilters)
            .run { getEventResponseUpdatedWithFavorites(this) }
            .flatMap { response ->
                currentPage = if (response.nextPage != null) {
                    // Runs only on success, so a failed request leaves currentPage unchanged and
                    // the same page can be retried. Example: requesting page 0 with nextPage 1
                    // sets currentPage to 1.
                    response.nextPage
                } else {
                    // With no next page the counter becomes -1, which getCurrentPage reports until
                    // it is reset.
                    NOT_VALID
                }

                Single.just(response.events)
            }

    /**
     * Applies the favorite flags first, then emits each event of the response as a separate item.
     */
    override fun getEventsByTitle(venueId: Int, title: String): Flowable<Event> =
        eventRepository.getEventsByTitle(venueId, title)
            .run { getEventResponseUpdatedWithFavorites(this) }
            .flatMapPublisher { response -> Flowable.fromIterable(response.events) }

    override fun getEventsByVenue(venueId: Int): Single<List<Event>> =
        eventRepository.getEventsByVenue(venueId)
            .run { getEventResponseUpdatedWithFavorites(this) }
            .flatMap { response -> Single.just(response.events) }

    override fun getEventsList(venueId: Int, userAction: String?): Single<List<Event>> =
        getEvents(userAction)
            .flatMap { eventResponse -> Single.just(eventResponse.events) }

    override fun getFeaturedEvent(eventId: Int, params: Map<String, String>): Single<Event> =
        if (networkUtil.isNetworkAvailable()) {
            // The same params map goes to both the network and the cache lookups, so the fallback
            // asks for the same variant of the event.
            eventRepository.getNetworkEventById(eventId, params)
                .doOnError { Timber.e(it) }
                .onErrorResumeNext(
                    eventRepository.getCacheEventById(eventId, params)
                        .onErrorResumeNext { Single.error(it) }
                )
        } else {
            eventRepository
                .getCacheEventById(eventId, params)
                .doOnError { Timber.e(it) }
        }

    override fun getFeedEvents(params: Map<String, String>): Single<EventResponse> =
        if (networkUtil.isNetworkAvailable()) {
            eventRepository.getFeedEventsNetwork(params)
                .doOnError { Timber.e(it) }
                .onErrorResumeNext(
                    eventRepository.getFeedEventsCache(params)
                        .onErrorResumeNext { Single.error(it) }
                )
        } else {
            eventRepository
                .getFeedEventsCache(params)
                .doOnError { Timber.e(it) }
        }
            .run { getEventResponseUpdatedWithFavorites(this) }

    override fun getFiltersByVenue(venueId: Int, page: Int): Single<List<Filter>> =
        if (networkUtil.isNetworkAvailable()) {
            eventRepository.getNetworkFiltersByVenue(venueId, page)
                .doOnError { Timber.e(it) }
                .onErrorResumeNext(
                    eventRepository.getCacheFiltersByVenue(venueId, page)
                        .onErrorResumeNext { Single.error(it) }
                )
        } else {
            eventRepository
                .getCacheFiltersByVenue(venueId, page)
                .doOnError { Timber.e(it) }
        }
            .flatMap { response -> generateEventFiltersList(response, venueId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Uses the same paging rule as getEventsByCategory and the same counter, so a call to either
     * advances the page the other will request next. Fixtures get no favorites merge.
     */
    override fun getFixturesByCategory(categoryId: Int, queryFilters: List<QueryFilter>?): Single<List<Fixture>> =
        eventRepository
            .getFixturesByCategory(categoryId, PAGE_SIZE, currentPage, queryFilters)
            .flatMap { response ->
                currentPage = if (response.nextPage != null) {
                    response.nextPage
                } else {
                    NOT_VALID
                }
                Single.just(response.fixtures)
            }

    override fun getLineupByTitle(venueId: Int, title: String): Flowable<Event> =
        getEventsList(venueId, null)
            .flatMapPublisher { list -> Flowable.fromIterable(list) }
            .filter { event -> event.title.contains(title, true) }

    override fun getLineupEvents(venueId: Int, stageId: Int?, categoryTitle: String): Single<List<Event>> =
        getEventsList(venueId, null)
            .flatMap { list ->
                val newList: MutableList<Event> = mutableListOf()
                // Keeps the response order. An event passes when its category equals categoryTitle
                // exactly or categoryTitle is ALL, and its stage matches.
                list.forEach { event ->
                    if (event.category == categoryTitle || categoryTitle == ALL_EVENTS_TYPE) {
                        val eventStageId = event.stage?.id
                        // A null stageId matches only events without a stage, because null ==
                        // null. Example: stageId 3 with category ALL keeps every event on stage 3.
                        if (eventStageId == stageId || stageId == NOT_VALID) {
                            newList.add(event)
                        }
                    }
                }
                Single.just(newList)
            }

    /**
     * Same stage rule as getLineupEvents, applied before categories are collected, so the filters
     * list only categories that occur on that stage.
     */
    override fun getLineupFiltersByStage(venueId: Int, stageId: Int): Single<List<Filter>> =
        getEventsList(venueId, null)
            .flatMap { list ->
                val stageEvents = list.filter { event ->
                    event.stage?.id == stageId || stageId == NOT_VALID
                }
                Single.just(getCategories(stageEvents, venueId))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun getSelectedEvent(): Single<Event> =
        eventRepository.getSelectedEvent()

    override fun getStages(): Single<List<Stage>> =
        eventRepository.getStages()
            .flatMap { eventResponse -> Single.just<List<Stage>>(eventResponse.items.toMutableList()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun getVenuesAsStages(): Single<List<Stage>> =
        venueInteractor
            .getVenues()
            .flatMap {
                // Converts each venue into a Stage with the venue's id (converted by toInt) and
                // name, and null for the other three fields, so venues can be shown where stages
                // are expected.
                val venueList: MutableList<Stage> = mutableListOf()
                it.items.forEach { venue ->
                    venueList.add(Stage(venue.id.toInt(), venue.name, null, null, null))
                }
                Single.just<List<Stage>>(venueList)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Packs the three arguments into one Booking request body; no network check or cache fallback
     * is applied.
     */
    override fun postBooking(
        eventId: Int,
        userAction: EventAction,
        userActionType: EventActionType
    ): Single<StandardResponse> =
        eventRepository
            .postBooking(Booking(eventId, userAction, userActionType))

    override fun postSelectedEvent(eventId: Int, action: EventAction): Single<StandardResponse> =
        eventRepository
            .postSelectedEvent(DeleteBookingBody(eventId, action))

    override fun postUserAction(eventAction: EventAction, eventId: Int): Single<StandardResponse> =
        eventRepository.postAction(eventAction, eventId)

    override fun resetCurrentPage() {
        currentPage = 0
    }

    /**
     * Builds the same DeleteBookingBody type that postSelectedEvent sends, but passes it to the
     * repository's deleteBooking call.
     */
    override fun deleteBooking(eventId: Int, action: EventAction): Single<StandardResponse> {
        val body = DeleteBookingBody(eventId, action)
        return eventRepository.deleteBooking(body)
    }

    private fun generateEventFiltersList(
        response: FilterResponse,
        venueId: Int
    ): Single<List<Filter>> {
        // Keeps id, title, resource and query filters, tags each entry with the given venueId and
        // the EVENT widget type, and sets the last field to null. Order is preserved, and an empty
        // response gives an empty list.
        val filterList: MutableList<Filter> = mutableListOf()
        response.filters.forEach { filter ->
            filterList.add(
                Filter(
                    filter.id,
                    filter.title,
                    filter.resource,
                    filter.queryFilters,
                    venueId,
                    EventWidgetType.EVENT,
                    null
                )
            )
        }
        return Single.just(filterList)
    }

    /**
     * zip waits for both sources, and the favorites are read again on every call. If the favorites
     * read fails, the whole result fails even when the events were loaded.
     */
    private fun getEventResponseUpdatedWithFavorites(
        eventResponse: Single<EventResponse>
    ): Single<EventResponse> =
        Singles.zip(
            eventResponse,
            eventRepository.getFavoriteEvents()
        ) { response: EventResponse, favouritesList ->
            response.copy(
                events = getEventListUpdatedWithFavorites(
                    response.events,
                    favouritesList
                )
            )

        }

    private fun getEventListUpdatedWithFavorites(
        events: List<Event>,
        favoriteList: List<EventEntity>
    ): List<Event> {
        return events.map { event ->
            getEventUpdatedIfFavorite(event, favoriteList)
        }
    }

    private fun getEventUpdatedIfFavorite(event: Event, favoriteList: List<EventEntity>): Event {
        // Linear scan of the favorites for each event. Example: favorite ids {5, 9} mark event 9
        // true and event 4 false. The copy also resets to false any event that was flagged before
        // but is no longer a favorite.
        val isFavorite = favoriteList.any { it.id == event.id }
        return event.copy(isFavorite = isFavorite)
    }
    /**
     * Lineup filters carry no id or query filters; only the title, the fixed events resource, the
     * venue and the LINEUP type set them apart.
     */
    private fun createLineUpCategory(categoryTitle: String?, venueId: Int) =
        Filter(
            null,
            categoryTitle,
            RESOURCE_EVENT,
            null,
            venueId,
            EventWidgetType.LINEUP,
            null
        )

    /**
     * Create a list of lineup categories from the events' categories, starting with 'ALL',
     * ensuring there are no duplicate categories
     */
    private fun getCategories(
        eventList: List<Event>,
        venueId: Int
    ): List<Filter> {
        // The ALL entry is added first so it leads the list. distinct keeps the first of each
        // group of equal Filters as judged by Filter's equals. When that compares fields, entries
        // differ only by title, so categories Music, Talk, Music give ALL, Music, Talk. An event
        // without a category adds a null-title entry.
        return mutableListOf(createLineUpCategory(ALL_EVENTS_TYPE, venueId)).apply {
            eventList.forEach { event ->
                add(createLineUpCategory(event.category, venueId))
            }
        }
            .distinct()
            .toMutableList()
    }
}
