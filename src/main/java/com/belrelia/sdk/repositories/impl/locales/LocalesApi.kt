/*
 * Builds the HTTP request that fetches supported locales from the web API and parses the JSON body
 * into CountriesData. The request is only described here; sending it is left to whoever holds the
 * returned AXSRequest, such as LocalesApiRepository.
 */
package com.belrelia.sdk.repositories.impl.locales

import com.belrelia.sdk.api.models.locales.CountriesData
import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.BaseApi
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStream
import java.io.InputStreamReader

/**
 * An api for all things related to locales
 **/
internal class LocalesApi constructor(
    apiDelegate: AxsApiDelegate,
    gson: Gson
): BaseApi<AxsApiDelegate>(apiDelegate, gson) {

    companion object {
        /**
         * The version is passed to buildVersionUrl with the endpoint name for the Web base URL;
         * LocationApi uses v1 instead.
         */
        private const val API_VERSION = "v4"
        private const val SUPPORTED_LOCALES_ENDPOINT = "supportedLocales.json"
    }

    /**
     * Unlike the location requests, this one calls addDefaultContentTypeHeader rather than
     * addRequiredParameters. Gson parses the GET response stream into CountriesData, and failures
     * go to the default error reader.
     */
    fun getSupportedLocales(): AXSRequest<CountriesData, AXSApiError> = AXSRequest<CountriesData, AXSApiError>(
        url = buildVersionUrl(
            baseUrl = ApiType.Web,
            endpoint = SUPPORTED_LOCALES_ENDPOINT,
            version = API_VERSION
        ),
        method = AXSRequest.Method.GET,
        responseParser = { s: InputStream -> gson.fromJson(JsonReader(InputStreamReader(s)), CountriesData::class.java) },
        errorReader = AXSRequest.defaultErrorReader
    ).addDefaultContentTypeHeader()

}
