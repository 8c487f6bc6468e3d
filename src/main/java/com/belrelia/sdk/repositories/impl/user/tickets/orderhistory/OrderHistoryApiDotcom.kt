/*
 * Builds the GET for a user's order history on the Unified API type, version v1. It is the same
 * request as the accounts variant except for that API type. Only the filters that are set go into
 * the query, and Gson reads the body into an order history.
 */
package com.belrelia.sdk.repositories.impl.user.tickets.orderhistory

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.belrelia.sdk.repositories.impl.token.AuthorizedApi
import com.belrelia.sdk.repositories.user.tickets.OrderHistoryApi
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * GET unified/v1/users/{userId}/orders: the user's orders as the ticketing site lists them, in the
 * same form as the accounts API's (read by the same deserializers).
 */
internal class OrderHistoryApiDotcom(apiDelegate: AxsApiDelegate, gson: Gson) : AuthorizedApi(apiDelegate, gson), OrderHistoryApi {

    override fun getOrderHistory(userId: String, date: Date?, statuses: List<AXSTicket.Status>?, ignoreCache: Boolean) =
        AXSRequest<AXSOrderHistory, AXSApiError>(
            url = buildVersionUrl(ApiType.Unified, ENDPOINT_ORDERS, API_VERSION, userId),
            method = AXSRequest.Method.GET,
            queryParams = buildMap {
                // A new SimpleDateFormat per call writes the date in UTC to the second, with no
                // zone suffix.
                date?.let { put("since", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(it)) }
                // An empty statuses list is sent like null, as no parameter at all.
                statuses?.takeIf { it.isNotEmpty() }?.let { put("statuses", it.joinToString(",") { s -> s.name }) }
                // noCache is added only when true; false leaves it out.
                if (ignoreCache) put("noCache", "true")
            },
            responseParser = { gson.fromJson(JsonReader(InputStreamReader(it)), AXSOrderHistory::class.java) },
            errorReader = AXSRequest.defaultErrorReader,
        ).addRequiredParameters().addAuthorization()

    companion object {
        private const val API_VERSION = "v1"
        private const val ENDPOINT_ORDERS = "users/%s/orders"
    }
}
