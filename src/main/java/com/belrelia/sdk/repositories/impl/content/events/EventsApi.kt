/*
 * Builds GET requests for event listings and returns them as AXSRequest objects for the caller to
 * run. Each public method fills a string map of query parameters and picks an API type, endpoint
 * path and version for buildVersionUrl. It wraps these in an AXSRequest with a Gson parser that
 * reads the response stream and the default error reader, then passes the request through
 * addRequiredParameters from AuthorizedApi. Date parameters all go through one shared formatter in
 * the companion object, guarded by a lock. Unified endpoints use the v1 version string and Batch
 * endpoints use v3.
 */
package com.belrelia.sdk.repositories.impl.content.events

import com.belrelia.sdk.api.models.content.events.AXSEventsResponse
import com.belrelia.sdk.api.models.content.events.FeaturedEventsResponse
import com.belrelia.sdk.api.models.content.events.UpcomingEventsResponse
import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.models.AXSLocation
import com.belrelia.sdk.models.ticketing.AXSTicketingCategory
import com.belrelia.sdk.models.ticketing.AXSTicketingHomeItem
import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.belrelia.sdk.repositories.impl.token.AuthorizedApi
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class EventsApi(
    apiDelegate: AxsApiDelegate,
    gson: Gson,
) : AuthorizedApi(apiDelegate, gson) {

    /**
     * Requests one event from the Unified API. The eventId is handed to buildVersionUrl together
     * with the "events/%s" template, and includes=promotions is the only query parameter.
     */
    fun getEventById(eventId: String): AXSRequest<AXSEventsResponse, AXSApiError> {
        val queryParams = HashMap<String, String>()
        queryParams["includes"] = "promotions"
        return this.addRequiredParameters(
            AXSRequest<AXSEventsResponse, AXSApiError>(
                this.buildVersionUrl(
                    ApiType.Unified,
                    ENDPOINT_GET_EVENT_BY_ID,
                    API_VERSION, eventId
                ),
                method = AXSRequest.Method.GET,
                queryParams = queryParams,
                headers = null,
                body = null,
                responseParser = { gson.fromJson(JsonReader(InputStreamReader(it)), AXSEventsResponse::class.java) },
                errorReader = AXSRequest.defaultErrorReader,
            )
        )
    }

    /**
     * Lists events at one venue. Page and rows are sent as decimal strings with no range check, so
     * zero or negative values are passed on as they are.
     */
    fun getEventForVenue(page: Int, rows: Int, venueId: String): AXSRequest<AXSEventsResponse, AXSApiError> {
        val queryParams = HashMap<String, String>()
        queryParams["page"] = page.toString()
        queryParams["rows"] = rows.toString()
        queryParams["venueId"] = venueId
        return this.addRequiredParameters(
            AXSRequest<AXSEventsResponse, AXSApiError>(
                this.buildVersionUrl(
                    ApiType.Unified,
                    ENDPOINT_GET_EVENTS_FOR_VENUE,
                    API_VERSION
                ),
                method = AXSRequest.Method.GET,
                queryParams = queryParams,
                headers = null,
                body = null,
                responseParser = { gson.fromJson(JsonReader(InputStreamReader(it)), AXSEventsResponse::class.java) },
                errorReader = AXSRequest.defaultErrorReader,
            )
        )
    }

    /**
     * Lists events in a date window for the given categories. It hits the same path as
     * getEventsFrom and adds majorCat.
     */
    fun getEvents(
        categories: List<AXSTicketingCategory>,
        page: Int,
        rows: Int,
        start: Date,
        end: Date?,
        location: AXSLocation?,
    ): AXSRequest<AXSEventsResponse, AXSApiError> {
        val queryParams = HashMap<String, String>()
        queryParams["page"] = page.toString()
        queryParams["rows"] = rows.toString()
        queryParams["start"] = preFormatDate(start)
        // The end date is optional. When it is null the key is left out of the map entirely rather
        // than sent empty.
        end?.let { queryParams["end"] = preFormatDate(end) }
        // Latitude and longitude are added only as a pair, and only when a location is given.
        location?.let {
            queryParams["lat"] = location.latitude.toString(); queryParams["long"] =
            location.longitude.toString()
        }
        // Categories are sent by enum ordinal, not by name. For example, the first and third
        // constants become "0,2". Reordering AXSTicketingCategory changes what is sent, and an
        // empty list still sends the key with no value.
        queryParams["majorCat"] = categories.joinToString(",") { it.ordinal.toString() }

        return this.addRequiredParameters(
            AXSRequest<AXSEventsResponse, AXSApiError>(
                this.buildVersionUrl(
                    ApiType.Unified,
                    ENDPOINT_GET_EVENTS,
                    API_VERSION
                ),
                method = AXSRequest.Method.GET,
                queryParams = queryParams,
                headers = null,
                body = null,
                responseParser = { gson.fromJson(JsonReader(InputStreamReader(it)), AXSEventsResponse::class.java) },
                errorReader = AXSRequest.defaultErrorReader,
            )
        )
    }

    /**
     * Same request as getEvents but with no category filter, so majorCat is never set.
     */
    fun getEventsFrom(
        page: Int,
        rows: Int,
        start: Date,
        end: Date?,
        location: AXSLocation?,
    ): AXSRequest<AXSEventsResponse, AXSApiError> {
        val queryParams = HashMap<String, String>()
        queryParams["page"] = page.toString()
        queryParams["rows"] = rows.toString()
        queryParams["start"] = preFormatDate(start)
        end?.let { queryParams["end"] = preFormatDate(end) }
        location?.let {
            queryParams["lat"] = location.latitude.toString()
            queryParams["long"] = location.longitude.toString()
        }

        return this.addRequiredParameters(
            AXSRequest<AXSEventsResponse, AXSApiError>(
                this.buildVersionUrl(
                    ApiType.Unified,
                    ENDPOINT_GET_EVENTS,
                    API_VERSION
                ),
                method = AXSRequest.Method.GET,
                queryParams = queryParams,
                headers = null,
                body = null,
                responseParser = { gson.fromJson(JsonReader(InputStreamReader(it)), AXSEventsResponse::class.java) },
                errorReader = AXSRequest.defaultErrorReader,
            )
        )
    }

    /**
     * Uses the Batch API at v3. Location is the only input, so a null location sends an empty
     * parameter map.
     */
    fun getFeaturedEvents(location: AXSLocation?): AXSRequest<List<AXSTicketingHomeItem>, AXSApiError> {
        val queryParams = HashMap<String, String>()
        location?.let {
            queryParams["lat"] = location.latitude.toString()
            queryParams["long"] = location.longitude.toString()
        }

        // The body is parsed as FeaturedEventsResponse and then cast so the request yields a list
        // of home items.
        return this.addRequiredParameters(
            AXSRequest<List<AXSTicketingHomeItem>, AXSApiError>(
                this.buildVersionUrl(
                    ApiType.Batch,
                    ENDPOINT_GET_FEATURED_EVENTS,
                    API_BATCH_VERSION
                ),
                method = AXSRequest.Method.GET,
                queryParams = queryParams,
                headers = null,
                body = null,
                responseParser = {
                    gson.fromJson(JsonReader(InputStreamReader(it)), FeaturedEventsResponse::class.java) as List<AXSTicketingHomeItem>
                },
                errorReader = AXSRequest.defaultErrorReader,
            )
        )
    }

    /**
     * Pages upcoming events from the Batch API, always sorted by date.
     */
    fun getUpcomingEvents(
        page: Int,
        rows: Int,
        location: AXSLocation?,
        excludeEvents: List<String> = emptyList(),
    ): AXSRequest<UpcomingEventsResponse, AXSApiError> {
        val queryParams = HashMap<String, String>()
        queryParams["page"] = page.toString()
        queryParams["rows"] = rows.toString()
        location?.let {
            queryParams["lat"] = location.latitude.toString()
            queryParams["long"] = location.longitude.toString()
        }
        // Excluded IDs are comma-joined as given, with no escaping. With the default empty list
        // the key is still sent, with no value.
        queryParams["excludedIds"] = excludeEvents.joinToString(",")
        queryParams["sort"] = "date"

        return this.addRequiredParameters(
            AXSRequest<UpcomingEventsResponse, AXSApiError>(
                this.buildVersionUrl(
                    ApiType.Batch,
                    ENDPOINT_GET_UPCOMING_EVENTS,
                    API_BATCH_VERSION
                ),
                method = AXSRequest.Method.GET,
                queryParams = queryParams,
                headers = null,
                body = null,
                responseParser = { gson.fromJson(JsonReader(InputStreamReader(it)), UpcomingEventsResponse::class.java) },
                errorReader = AXSRequest.defaultErrorReader,
            )
        )
    }

    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe. Since one instance is shared
     * across every EventsApi object, each format call holds its monitor.
     */
    private fun preFormatDate(date: Date): String {
        return synchronized(dateFormat) { dateFormat.format(date) }
    }

    companion object {

        /**
         * Version string for Unified endpoints. Batch endpoints use API_BATCH_VERSION instead.
         */
        private const val API_VERSION = "v1"
        private const val API_BATCH_VERSION = "v3"

        /**
         * This has the same path as ENDPOINT_GET_EVENTS. The venue listing and the general listing
         * differ only in their query parameters.
         */
        private const val ENDPOINT_GET_EVENTS_FOR_VENUE = "events"
        private const val ENDPOINT_GET_FEATURED_EVENTS = "mobile/featured"
        private const val ENDPOINT_GET_UPCOMING_EVENTS = "mobile/upcoming"

        private const val ENDPOINT_GET_EVENTS = "events"
        /**
         * The %s placeholder takes the event ID passed by getEventById.
         */
        private const val ENDPOINT_GET_EVENT_BY_ID = "events/%s"

        /**
         * Dates are rendered in UTC whatever the device zone is. For example, local midnight at
         * UTC+2 is sent as 22:00 on the previous day.
         */
        private val utcTZ = TimeZone.getTimeZone("UTC")
        /**
         * The pattern has no milliseconds and no zone suffix, so the server must assume UTC.
         * Locale.US keeps digits ASCII on devices with other default locales.
         */
        private val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
            timeZone = utcTZ
        }

    }

}
