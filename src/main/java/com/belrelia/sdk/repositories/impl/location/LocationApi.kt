/*
 * Builds three GET requests against the Unified API: an IP-based location lookup, a lookup by
 * numeric id, and a keyword search. Each request pairs a URL from buildVersionUrl with a Gson
 * parser for its result type and the default error reader, then applies addRequiredParameters
 * before it is returned. Nothing is sent here; LocationApiRepository wraps these builders in
 * AXSCall.
 */
package com.belrelia.sdk.repositories.impl.location

import com.belrelia.sdk.api.models.location.LocationSearchResponse
import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.BaseApi
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.models.AXSLocation
import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStream
import java.io.InputStreamReader

/**
 * An api for all things related to location
 **/
internal class LocationApi constructor(
    apiDelegate: AxsApiDelegate,
    gson: Gson
): BaseApi<AxsApiDelegate>(apiDelegate, gson) {

    /**
     * Endpoint paths shared by the three builders, all resolved against ApiType.Unified with
     * API_VERSION.
     */
    companion object {
        /**
         * v1 is used for every location endpoint, while LocalesApi uses v4 for its own endpoint.
         */
        private const val API_VERSION = "v1"
        private const val LOOKUP_LOCATION_ENDPOINT = "location/geo"
        /**
         * This path carries a %s placeholder, and getLocationById passes locationId to
         * buildVersionUrl as an extra argument alongside it.
         */
        private const val LOCATION_DETAILS_ENDPOINT = "cities/%s"
        /**
         * searchByTerm uses this path without changing it and sends the search text as the "term"
         * query parameter instead.
         */
        private const val SEARCH_LOCATION_ENDPOINT = "location"
    }

    /**
     * Search geo location by IP
     **/
    fun lookupByIp(): AXSRequest<AXSLocation, AXSApiError> =
        AXSRequest<AXSLocation, AXSApiError>(
            url = buildVersionUrl(
                baseUrl = ApiType.Unified,
                endpoint = LOOKUP_LOCATION_ENDPOINT,
                version = API_VERSION
            ),
            method = AXSRequest.Method.GET,
            responseParser = { s: InputStream -> gson.fromJson(JsonReader(InputStreamReader(s)), AXSLocation::class.java) },
            errorReader = AXSRequest.defaultErrorReader
        ).addRequiredParameters()

    /**
     * Gets a single locations details from a [locationId]
     **/
    fun getLocationById(
        locationId: Long
    ): AXSRequest<AXSLocation, AXSApiError> =
        AXSRequest<AXSLocation, AXSApiError>(
            url = buildVersionUrl(
                ApiType.Unified,
                LOCATION_DETAILS_ENDPOINT,
                API_VERSION,
                locationId
            ),
            method = AXSRequest.Method.GET,
            responseParser = { s: InputStream -> gson.fromJson(JsonReader(InputStreamReader(s)), AXSLocation::class.java) },
            errorReader = AXSRequest.defaultErrorReader
        ).addRequiredParameters()

    /**
     * Searches locations by the given [term]
     **/
    fun searchByTerm(term: String): AXSRequest<LocationSearchResponse, AXSApiError> =
        AXSRequest<LocationSearchResponse, AXSApiError>(
            url = buildVersionUrl(
                baseUrl = ApiType.Unified,
                endpoint = SEARCH_LOCATION_ENDPOINT,
                version = API_VERSION
            ),
            method = AXSRequest.Method.GET,
            queryParams = hashMapOf("term" to term),
            responseParser = { s: InputStream -> gson.fromJson(JsonReader(InputStreamReader(s)), LocationSearchResponse::class.java) },
            errorReader = AXSRequest.defaultErrorReader
        ).addRequiredParameters()

}
