package com.belrelia.sdk.core.api

import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.google.gson.Gson

/**
 * Base of the SDK's APIs: builds versioned URLs, adds the parameters every request carries and
 * turns error bodies into the request's error type.
 */
abstract class BaseApi<T : ApiDelegate>(val apiDelegate: T, val gson: Gson) {

    /** "<base of apiType><version>/<endpoint with its %s filled from arguments>". */
    fun buildVersionUrl(baseUrl: ApiType, endpoint: String, version: String, vararg arguments: Any): String =
        apiDelegate.hostResolver.resolve(baseUrl) + version + "/" +
            (if (arguments.isEmpty()) endpoint else String.format(endpoint, *arguments))

    /** Adds the client id and the locale to the query. */
    fun <D, E> addRequiredParameters(request: AXSRequest<D, E>): AXSRequest<D, E> = request
        .addQueryParameter(QUERY_CLIENT_ID, apiDelegate.clientId)
        .addQueryParameter(QUERY_LOCALE, apiDelegate.locale)

    @JvmName("addRequiredParametersTo")
    fun <D, E> AXSRequest<D, E>.addRequiredParameters(): AXSRequest<D, E> = addRequiredParameters(this)

    fun toJson(value: Any?): String = gson.toJson(value)

    inline fun <reified E : AXSApiError> parseError(body: String?, code: Int): E =
        E::class.java.newInstance().apply { parse(body, code) }

    companion object {
        const val QUERY_CLIENT_ID = "clientId"
        const val QUERY_LOCALE = "locale"
        const val QUERY_ACCESS_TOKEN = "access_token"
    }
}
