/*
 * Builds the two POST requests of PLUS ID sign-in on the auth API, version v1. Neither goes
 * through addAuthorization: both carry the delegate's oAuthToken in a Basic Authorization header,
 * send a JSON body that includes the region's id, and read the response stream with Gson into the
 * result type. The methods only build requests, with errors read by the shared default error
 * reader. Running the returned request is up to the caller.
 */
package com.belrelia.sdk.repositories.impl.user.auth

import com.belrelia.sdk.api.models.user.auth.AXSPlusIdResponse
import com.belrelia.sdk.api.models.user.auth.Oauth
import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.BaseApi
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.models.auth.AXSPlusIdUserDetails
import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

/** PLUS ID (Japan) sign-in on the auth server: checks a signed PLUS ID token, then fills its profile. */
internal class PlusIdApi(apiDelegate: AxsApiDelegate, gson: Gson) : BaseApi<AxsApiDelegate>(apiDelegate, gson) {

    /**
     * The token, signature and timestamp are sent as given, as strings, next to regionId, and the
     * answer is read into the PLUS ID response type.
     */
    fun checkPlusIdStatus(token: String, signature: String, timestamp: String, region: AXSRegionData) =
        AXSRequest<AXSPlusIdResponse, AXSApiError>(
            url = buildVersionUrl(ApiType.Auth, ENDPOINT_STATUS, API_VERSION),
            method = AXSRequest.Method.POST,
            headers = mapOf(HEADER_AUTHORIZATION to "Basic ${apiDelegate.oAuthToken}"),
            body = toJson(mapOf("token" to token, "signature" to signature, "timestamp" to timestamp, "regionId" to region.regionId)),
            responseParser = { gson.fromJson(JsonReader(InputStreamReader(it)), AXSPlusIdResponse::class.java) },
            errorReader = AXSRequest.defaultErrorReader,
        ).addRequiredParameters()

    /**
     * userInfo is serialized as a nested JSON object under the key userInfo, and a successful
     * answer is parsed as an Oauth object.
     */
    fun fillPlusIdDetails(token: String, userInfo: AXSPlusIdUserDetails, region: AXSRegionData) =
        AXSRequest<Oauth, AXSApiError>(
            url = buildVersionUrl(ApiType.Auth, ENDPOINT_DETAILS, API_VERSION),
            method = AXSRequest.Method.POST,
            headers = mapOf(HEADER_AUTHORIZATION to "Basic ${apiDelegate.oAuthToken}"),
            body = toJson(mapOf("token" to token, "userInfo" to userInfo, "regionId" to region.regionId)),
            responseParser = { gson.fromJson(JsonReader(InputStreamReader(it)), Oauth::class.java) },
            errorReader = AXSRequest.defaultErrorReader,
        ).addRequiredParameters()

    companion object {
        private const val API_VERSION = "v1"
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val ENDPOINT_STATUS = "plusid/status"
        private const val ENDPOINT_DETAILS = "plusid/details"
    }
}
