/*
 * Builds the request that trades a refresh token for a new AXSAccessToken, authenticating the
 * client with Basic credentials from the delegate and reading the answer with Gson.
 */
package com.belrelia.sdk.repositories.impl.token

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.BaseApi
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

/** OAuth token renewal: POST auth/v1/oauth/token with grant_type=refresh_token, client credentials as Basic. */
class RefreshTokenApi(apiDelegate: AxsApiDelegate, gson: Gson) : BaseApi<AxsApiDelegate>(apiDelegate, gson) {

    /**
     * No user Bearer token is attached; the client's Basic credentials alone authenticate the
     * call, and the request is returned unsent for the caller to run.
     */
    fun updateAccessToken(refreshToken: String): AXSRequest<AXSAccessToken, AXSApiError> = AXSRequest<AXSAccessToken, AXSApiError>(
        url = buildVersionUrl(ApiType.Auth, ENDPOINT_TOKEN, API_VERSION),
        method = AXSRequest.Method.POST,
        headers = mapOf("Authorization" to "Basic ${apiDelegate.oAuthToken}"),
        body = toJson(mapOf("grant_type" to "refresh_token", "refresh_token" to refreshToken)),
        responseParser = { gson.fromJson(JsonReader(InputStreamReader(it)), AXSAccessToken::class.java) },
        errorReader = AXSRequest.defaultErrorReader,
    ).addRequiredParameters()

    companion object {
        private const val API_VERSION = "v1"
        private const val ENDPOINT_TOKEN = "oauth/token"
    }
}
