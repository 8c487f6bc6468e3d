/*
 * Puts event reads and writes behind one injectable class. List, category, fixture, feed, booking
 * and single-event calls go to the V3 API service, while favorites go to the local storage
 * manager. Paired cache and network methods differ only in the CacheMode they pass, so callers
 * choose the source by picking the method. List queries take their page sizes and date cutoff from
 * the companion constants, and TODAY is shared by every call that uses it.
 */
package com.rendarex.data.repository.event

import com.rendarex.data.client.CacheMode
import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventAction
import com.rendarex.data.client.model.event.EventActionType
import com.rendarex.data.client.model.v2.request.Booking
import com.rendarex.data.client.model.v2.request.DeleteBookingBody
import com.rendarex.data.client.model.v2.response.BookingResponse
import com.rendarex.data.client.model.v2.response.EventResponse
import com.rendarex.data.client.model.v2.response.FilterResponse
import com.rendarex.data.client.model.v2.response.FixtureResponse
import com.rendarex.data.client.model.v2.response.QueryFilter
import com.rendarex.data.client.model.v2.response.StageResponse
import com.rendarex.data.database.event.EventLocalStorageManager
import com.rendarex.data.database.event.model.EventEntity
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.util.DateUtil
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

/**
 * A repository for accessing [Event] data.
 */
class EventRepository @Inject constructor(
    private val rendaRexApiServiceV3: RendaRexApiServiceV3,
    private var eventLocalStorageManager: EventLocalStorageManager
) {

    /**
     * Always requests page FIRST_PAGE (1) with REGULAR_PAGE_SIZE (50), so later pages of a search
     * cannot be reached through this method.
     */
    fun getEventsByTitle(venueId: Int, searchString: String): Single<EventResponse> {
        return rendaRexApiServiceV3.getEventsByTitle(REGULAR_PAGE_SIZE, FIRST_PAGE, searchString)
    }

    /**
     * Requests only the first page with LARGE_PAGE_SIZE (500), together with the
     * END_AT_AFTER_FILTER and TODAY values.
     */
    fun getEventsByVenue(venueId: Int): Single<EventResponse> {
        return rendaRexApiServiceV3.getEventsByVenue(LARGE_PAGE_SIZE, FIRST_PAGE, END_AT_AFTER_FILTER, TODAY)

    }

    /**
     * Uses page size 500 like the network variant, so the same page number covers
     * the same events in each.
     */
    fun getCacheFiltersByVenue(venueId: Int, page: Int): Single<FilterResponse> {
        return rendaRexApiServiceV3.getCategoriesByVenue(CacheMode.CACHE_ONLY, venueId, LARGE_PAGE_SIZE, page)
    }

    fun getNetworkFiltersByVenue(venueId: Int, page: Int): Single<FilterResponse> {
        return rendaRexApiServiceV3.getCategoriesByVenue(CacheMode.FORCE_NETWORK, venueId, LARGE_PAGE_SIZE, page)
    }

    /**
     * Any non-null queryFilters list, even an empty one, takes the params variant of the service
     * call; only null falls back to the plain call.
     */
    fun getFixturesByCategory(categoryId: Int, pageSize: Int, page: Int, queryFilters: List<QueryFilter>?): Single<FixtureResponse> {
        return when {
            queryFilters != null -> {
                // associate keeps the last value for a repeated key, so filters [a=1, a=2] become
                // the map {a=2}, and list order decides which duplicate wins.
                val queryMap = queryFilters.associate {
                    it.key to it.value
                }
                rendaRexApiServiceV3.getFixturesByCategoryWithParams(categoryId, pageSize, page, queryMap)
            }
            else -> {
                rendaRexApiServiceV3.getFixturesByCategory(categoryId, pageSize, page)
            }
        }
    }

    fun getEventsByCategory(categoryId: Int, pageSize: Int, page: Int, queryFilters: List<QueryFilter>?): Single<EventResponse> {
        // Same null and non-null split as getFixturesByCategory, but both branches also pass the
        // literal "now" and TODAY after the paging arguments.
        return when {
            queryFilters != null -> {
                val queryMap = queryFilters.associate {
                    it.key to it.value
                }
                rendaRexApiServiceV3.getEventsByCategoryWithParams(categoryId, pageSize, page, queryMap, "now", TODAY)
            }
            else -> {
                rendaRexApiServiceV3.getEventsByCategory(categoryId, pageSize, page, "now", TODAY)
            }
        }
    }

    /**
     * Looks up the locally stored [EventEntity] for [eventId].
     */
    fun getFavoriteEvent(eventId: Int): Maybe<EventEntity> {
        // The storage key is the id as a string, so event 42 is looked up under "42".
        return eventLocalStorageManager.getItem(eventId.toString())
    }

    fun addEventToFavorite(event: Event,
                           addDate: Long,
                           userAction: EventAction,
                           userActionType: EventActionType): Flowable<EventEntity> {
        // addItem runs as soon as this method is called, not on subscription; the Flowable only
        // emits the entity it returned, so the write happens even if nobody subscribes.
        return Flowable.just(eventLocalStorageManager.addItem(event, addDate, userAction, userActionType))
    }

    fun removeEventFromFavorite(eventId: Int): Single<EventEntity> {
        // As in addEventToFavorite, removeItem runs at call time and Single.just only wraps its
        // result.
        return Single.just(eventLocalStorageManager.removeItem(eventId.toString()))
    }

    /// Checks local storage whether the event with [eventId] is a favorite
    fun isFavorite(eventId: Int): Single<Boolean> {
        // Unlike getFavoriteEvent and removeEventFromFavorite, the id is passed as an Int rather
        // than converted to a string.
        return eventLocalStorageManager.isFavorite(eventId)
    }

    fun getFavoriteEvents(): Single<List<EventEntity>> {
        return eventLocalStorageManager.getAllItems()
    }

    fun getStages(): Single<StageResponse> {
        return rendaRexApiServiceV3.getStages()
    }

    /**
     * Cache-only counterpart of getEventsNetworkObservable, with the same page size, optional
     * userAction and END_AT_AFTER_FILTER and TODAY arguments, so both build the same request.
     */
    fun getEventsCacheObservable(userAction: String?, pageSize: Int): Single<EventResponse> {
        return rendaRexApiServiceV3.getEvents(CacheMode.CACHE_ONLY, pageSize, userAction, END_AT_AFTER_FILTER, TODAY)
    }

    fun getNextUpcomingEvents(): Single<EventResponse> = rendaRexApiServiceV3
        .getNextUpcomingEvents(startAtAfter = TODAY)

    fun postAction(eventAction: EventAction, eventId: Int): Single<StandardResponse> {
        return rendaRexApiServiceV3.postUserAction(eventAction.action, eventId)
    }

    fun getEventsNetworkObservable(userAction: String?, pageSize: Int): Single<EventResponse> {
        return rendaRexApiServiceV3.getEvents(CacheMode.FORCE_NETWORK, pageSize, userAction, END_AT_AFTER_FILTER, TODAY)
    }

    fun getAllCacheFilters(page: Int): Single<FilterResponse> {
        return rendaRexApiServiceV3.getAllCategories(CacheMode.CACHE_ONLY, LARGE_PAGE_SIZE, page)
    }

    /**
     * Feed requests always use FEED_PAGE_SIZE (10), and params are passed through as given; the
     * cache and network variants differ only in CacheMode.
     */
    fun getFeedEventsCache(params: Map<String, String>): Single<EventResponse> {
        return rendaRexApiServiceV3.getFeedEvents(cacheMode = CacheMode.CACHE_ONLY, pageSize = FEED_PAGE_SIZE, params = params)
    }

    fun getFeedEventsNetwork(params: Map<String, String>): Single<EventResponse> {
        return rendaRexApiServiceV3.getFeedEvents(cacheMode = CacheMode.FORCE_NETWORK, pageSize = FEED_PAGE_SIZE, params = params)
    }

    fun getAllNetworkFilters(page: Int): Single<FilterResponse> {
        return rendaRexApiServiceV3.getAllCategories(CacheMode.FORCE_NETWORK, LARGE_PAGE_SIZE, page)
    }

    /**
     * id may be null and is forwarded as is; params defaults to an empty map so callers can leave
     * it out.
     */
    fun getCacheEventById(id: Int?, params: Map<String, String> = emptyMap()): Single<Event> {
        return rendaRexApiServiceV3.getEventById(id, params, cacheMode = CacheMode.CACHE_ONLY)
    }

    fun getNetworkEventById(id: Int?, params: Map<String, String> = emptyMap()): Single<Event> {
        return rendaRexApiServiceV3.getEventById(id, params, cacheMode = CacheMode.FORCE_NETWORK)
    }

    fun postBooking(booking: Booking): Single<StandardResponse> {
        return rendaRexApiServiceV3.postBooking(booking)
    }

    fun postSelectedEvent(deleteBookingBody: DeleteBookingBody?): Single<StandardResponse> {
        return rendaRexApiServiceV3.postSelectedEvent(deleteBookingBody)
    }

    fun getSelectedEvent(): Single<Event> {
        return rendaRexApiServiceV3.getSelectedEvent()
    }

    fun deleteBooking(deleteBookingBody: DeleteBookingBody): Single<StandardResponse> {
        return rendaRexApiServiceV3.deleteBooking(deleteBookingBody)
    }

    /**
     * All four arguments default to null and are forwarded in order, so a caller that names only
     * action leaves the other three null.
     */
    fun getBookings(
        orderBy: String? = null,
        orderDir: String? = null,
        action: String? = null,
        endAtAfter: String? = null
    ):
            Single<BookingResponse> {
        return rendaRexApiServiceV3.getBookings(orderBy, orderDir, action, endAtAfter)
    }

    companion object {
        private const val FIRST_PAGE = 1
        private const val REGULAR_PAGE_SIZE = 50
        private const val LARGE_PAGE_SIZE = 500
        private const val FEED_PAGE_SIZE = 10
        const val END_AT_AFTER_FILTER = "now"
        /**
         * Evaluated once, when the companion object is first initialized, so every call that
         * passes TODAY uses that same midnight value for as long as the class stays loaded.
         */
        val TODAY = DateUtil.getCurrentDateMidnightForPattern("yyyy-MM-dd'T'HH:mm:ssZ")
    }
}
