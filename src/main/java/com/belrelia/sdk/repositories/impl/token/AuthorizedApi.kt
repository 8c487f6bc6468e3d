package com.belrelia.sdk.repositories.impl.token

import com.belrelia.sdk.core.api.BaseApi
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.google.gson.Gson

/**
 * An API whose requests carry the user's access token (Authorization: Bearer) and, for actions
 * guarded by a one-time password, the OTP cookie.
 */
abstract class AuthorizedApi(apiDelegate: AxsApiDelegate, gson: Gson) : BaseApi<AxsApiDelegate>(apiDelegate, gson) {

    /** Authorizes with the signed-in user's token; without one the request goes as it is. */
    fun <D, E> addAuthorization(request: AXSRequest<D, E>): AXSRequest<D, E> = request.addAuthorization()

    fun <D, E> AXSRequest<D, E>.addAuthorization(token: AXSAccessToken? = apiDelegate.userAccessToken): AXSRequest<D, E> =
        apply { token?.let { addHeader(HEADER_AUTHORIZATION, "Bearer ${it.accessToken}") } }

    fun <D, E> AXSRequest<D, E>.protectWithOtp(otpCookie: String?): AXSRequest<D, E> =
        apply { otpCookie?.let { addHeader(HEADER_COOKIE, it) } }

    companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
        const val HEADER_COOKIE = "Cookie"
    }
}
