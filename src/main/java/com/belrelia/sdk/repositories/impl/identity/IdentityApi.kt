/*
 * Builds PUT requests for the notification API's identity endpoints. A shared helper fills the app
 * id and a per-call id into the path, serializes the payload to JSON and attaches a parser that
 * discards the body. Only the user link adds the signed-in user's Bearer token.
 */
package com.belrelia.sdk.repositories.impl.identity

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.models.AXSIdentity
import com.belrelia.sdk.models.AXSLocation
import com.belrelia.sdk.models.proximity.AXSRegion
import com.belrelia.sdk.models.proximity.AXSRegionAction
import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.belrelia.sdk.repositories.impl.token.AuthorizedApi
import com.google.gson.Gson

/**
 * The device identity on the notification API (v1, identity/{appId}/...): its details, the user it
 * belongs to, and where it is. The answers carry nothing the SDK reads.
 */
internal class IdentityApi(apiDelegate: AxsApiDelegate, gson: Gson) : AuthorizedApi(apiDelegate, gson) {

    /**
     * The app id always fills the first %s and args fill the rest, so identity/%s/%s with app A
     * and identity 7 gives identity/A/7.
     */
    private fun put(endpoint: String, payload: Any, parser: (java.io.InputStream) -> Unit, vararg args: Any) =
        AXSRequest<Unit, AXSApiError>(
            url = buildVersionUrl(ApiType.Notification, endpoint, API_VERSION, apiDelegate.appId, *args),
            method = AXSRequest.Method.PUT,
            body = toJson(payload),
            responseParser = parser,
            errorReader = AXSRequest.defaultErrorReader,
        ).addRequiredParameters()

    fun updateIdentity(identity: AXSIdentity) =
        put("identity/%s/%s", identity, UpdateIdentityResponseParser, identity.id)

    /** Ties the identity to the signed-in user (authorized with the user's token). */
    fun linkIdentity(identity: AXSIdentity) =
        put("identity/%s/%s/user", identity, LinkIdentityResponseParser, identity.id).addAuthorization()

    /**
     * Keyed by apiDelegate.identityToken, which SDKApiDelegate reads as the cached identity's id,
     * or as an empty string when none is cached.
     */
    fun updateLocationForIdentity(location: AXSLocation) =
        put("identity/%s/%s/location", location, UpdateLocationForIdentityResponseParser, apiDelegate.identityToken)

    /**
     * Sent as a PUT like the other calls, with a JSON body holding the action's name, the region
     * id and the timestamp.
     */
    fun postIdentityLocation(action: AXSRegionAction, region: AXSRegion, timestamp: Long) =
        put("identity/%s/%s/regions", mapOf("action" to action.name, "regionId" to region.id, "timestamp" to timestamp),
            PostIdentityLocationResponseParser, apiDelegate.identityToken)

    companion object {
        private const val API_VERSION = "v1"
    }
}
