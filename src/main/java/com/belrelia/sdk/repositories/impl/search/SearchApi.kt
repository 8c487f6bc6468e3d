/*
 * Builds GET request descriptions for two search endpoints under the Unified API's v1 path: search
 * by term and suggestions. Each method puts its query values into a map and adds coordinates when
 * a location is given. It then wraps the map in an AXSRequest whose parser reads the body with
 * Gson, and passes that request through addRequiredParameters before returning it.
 */
package com.belrelia.sdk.repositories.impl.search

import com.belrelia.sdk.api.models.search.SearchByCategoryResult
import com.belrelia.sdk.api.models.search.SearchResultsResponse
import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.BaseApi
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.core.networking.AXSRequest.Method.GET
import com.belrelia.sdk.models.AXSLocation
import com.belrelia.sdk.models.AXSSearchCategory
import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStream
import java.io.InputStreamReader

class SearchApi(apiDelegate: AxsApiDelegate, gson: Gson) : BaseApi<AxsApiDelegate>(apiDelegate, gson) {

    companion object {
        private const val API_VERSION = "v1"
        private const val ENDPOINT_SEARCH_BY_TERM = "search"
        private const val ENDPOINT_SEARCH_SUGGESTED = "search/suggest"
        /**
         * Sent as the "v" query value on both endpoints, separate from API_VERSION, which goes
         * into the URL path.
         */
        private const val PARAM_SEARCH_VERSION = "v2"
    }

    fun searchByTerm(term: String, category: AXSSearchCategory, page: Int, rows: Int, location: AXSLocation?): AXSRequest<SearchByCategoryResult, AXSApiError> {
        // Every value is turned into a string for the query, e.g. page 2 and rows 20 become "2"
        // and "20"; the category is sent by its id.
        val queryParameters = hashMapOf(
            "q" to term,
            "page" to page.toString(),
            "rows" to rows.toString(),
            "category" to category.id.toString(),
            "v" to PARAM_SEARCH_VERSION)

        // With a null location no coordinate keys are sent; this endpoint uses the short names lat
        // and long, unlike searchSuggested.
        location?.let {
            queryParameters["lat"] = it.latitude.toString()
            queryParameters["long"] = it.longitude.toString()
        }

        return addRequiredParameters(AXSRequest<SearchByCategoryResult, AXSApiError>(buildVersionUrl(ApiType.Unified, ENDPOINT_SEARCH_BY_TERM, API_VERSION),
            GET,
            queryParameters,
            responseParser = {
                return@AXSRequest gson.fromJson(
                    JsonReader(InputStreamReader(it)), SearchByCategoryResult::class.java)
            },
            errorReader = AXSRequest.defaultErrorReader
        )).also { queryParameters.remove(QUERY_LOCALE) }
    }

    fun searchSuggested(term: String, location: AXSLocation?): AXSRequest<SearchResultsResponse, AXSApiError> {
        val queryParameters = hashMapOf(
            "q" to term,
            "v" to PARAM_SEARCH_VERSION
        )
        // Each coordinate is added on its own check, under the full names latitude and longitude.
        location?.latitude?.let {
            queryParameters["latitude"] = it.toString()
        }
        location?.longitude?.let {
            queryParameters["longitude"] = it.toString()
        }

        return addRequiredParameters(AXSRequest<SearchResultsResponse, AXSApiError>(buildVersionUrl(ApiType.Unified, ENDPOINT_SEARCH_SUGGESTED, API_VERSION),
            GET,
            queryParameters,
            responseParser = {
                return@AXSRequest gson.fromJson(JsonReader(InputStreamReader(it)), SearchResultsResponse::class.java)
            },
            errorReader = AXSRequest.defaultErrorReader
        ))
    }
}
