/*
 * Builds the authorized GET on the tickets API, version v1, that returns a wallet pass link for a
 * user profile, reading only the uri field of the answer.
 */
package com.belrelia.sdk.repositories.impl.user.tickets.wallet

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.models.AXSUserProfile
import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.belrelia.sdk.repositories.impl.token.AuthorizedApi
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

/** The link that saves the user's mobile ID as a wallet pass ({"uri": ...}). */
internal class GoogleWalletApi(apiDelegate: AxsApiDelegate, gson: Gson) : AuthorizedApi(apiDelegate, gson) {

    private data class PassResponse(val uri: String)

    /**
     * The linked user's member id is sent only when both exist; otherwise there are no query
     * parameters. profile.token is handed to addAuthorization instead of relying on the default.
     */
    fun getWalletPassUri(profile: AXSUserProfile) = AXSRequest<String, AXSApiError>(
        url = buildVersionUrl(ApiType.Tickets, "wallet/pass", API_VERSION),
        method = AXSRequest.Method.GET,
        queryParams = profile.linkedFlashUser?.memberId?.let { mapOf("memberId" to it.toString()) },
        responseParser = { gson.fromJson<PassResponse>(JsonReader(InputStreamReader(it)), PassResponse::class.java).uri },
        errorReader = AXSRequest.defaultErrorReader,
    ).addRequiredParameters().addAuthorization(profile.token)

    companion object {
        private const val API_VERSION = "v1"
    }
}
