/*
 * Builds unified-API GET requests for artists. Each method fills the artist id into an endpoint
 * template, lets Gson parse the body into the answer type, and passes the request through
 * addRequiredParameters before returning it unsent.
 */
package com.belrelia.sdk.repositories.impl.content.artists

import com.belrelia.sdk.api.models.content.events.AXSEventsResponse
import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.BaseApi
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.models.ticketing.AXSTicketingArtist
import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

/** GET unified/v1/artists/{id} and artists/{id}/events (paged). */
internal class ArtistsApi(apiDelegate: AxsApiDelegate, gson: Gson) : BaseApi<AxsApiDelegate>(apiDelegate, gson) {

    /**
     * The reader streams the body straight into Gson without first loading it into a string.
     */
    fun getArtistById(artistId: String) = addRequiredParameters(
        AXSRequest<AXSTicketingArtist, AXSApiError>(
            url = buildVersionUrl(ApiType.Unified, ENDPOINT_ARTIST, API_VERSION, artistId),
            method = AXSRequest.Method.GET,
            responseParser = { gson.fromJson(JsonReader(InputStreamReader(it)), AXSTicketingArtist::class.java) },
            errorReader = AXSRequest.defaultErrorReader,
        ),
    )

    /**
     * Paging goes as query strings: page 2 with 20 rows adds page=2 and rows=20. The values are
     * not checked here.
     */
    fun getEventsForArtist(artistId: String, page: Int, rows: Int) = addRequiredParameters(
        AXSRequest<AXSEventsResponse, AXSApiError>(
            url = buildVersionUrl(ApiType.Unified, ENDPOINT_ARTIST_EVENTS, API_VERSION, artistId),
            method = AXSRequest.Method.GET,
            queryParams = mapOf("page" to page.toString(), "rows" to rows.toString()),
            responseParser = { gson.fromJson(JsonReader(InputStreamReader(it)), AXSEventsResponse::class.java) },
            errorReader = AXSRequest.defaultErrorReader,
        ),
    )

    private companion object {
        const val API_VERSION = "v1"
        // The %s in each template takes the artistId, so artist 123 gives artists/123 and
        // artists/123/events.
        const val ENDPOINT_ARTIST = "artists/%s"
        const val ENDPOINT_ARTIST_EVENTS = "artists/%s/events"
    }
}
