/*
 * Builds a GET request for a single venue by its id on the Unified API at version v1. The request
 * parses a successful body into VenuesResponse with Gson and reads failures with the default error
 * reader. The request is returned wrapped by addRequiredParameters from BaseApi.
 */
package com.belrelia.sdk.repositories.impl.content.venues

import com.belrelia.sdk.api.models.content.venues.VenuesResponse
import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.BaseApi
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.google.gson.Gson
import com.google.gson.stream.JsonReader

import java.io.InputStream
import java.io.InputStreamReader

internal class VenuesApi(apiDelegate: AxsApiDelegate, gson: Gson) : BaseApi<AxsApiDelegate>(apiDelegate, gson) {

    companion object {
        private const val API_VERSION = "v1"

        /**
         * The %s placeholder is filled from the venueId handed to buildVersionUrl after the named
         * arguments.
         */
        private const val ENDPOINT_GET_VENUE_BY_ID = "venues/%s"
    }

    fun getVenueById(venueId: String): AXSRequest<VenuesResponse, AXSApiError> =
        addRequiredParameters(
            AXSRequest<VenuesResponse, AXSApiError>(
                url = buildVersionUrl(
                    baseUrl = ApiType.Unified,
                    endpoint = ENDPOINT_GET_VENUE_BY_ID,
                    version = API_VERSION,
                    venueId
                ),
                method = AXSRequest.Method.GET,
                responseParser = { inputStream: InputStream ->
                    gson.fromJson<VenuesResponse>(
                        JsonReader(InputStreamReader(inputStream)),
                        VenuesResponse::class.java
                    )
                },
                errorReader = AXSRequest.defaultErrorReader
            )
        )
}
