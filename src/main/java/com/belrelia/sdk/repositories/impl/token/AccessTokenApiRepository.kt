/*
 * Serves AccessTokenRepository by wrapping RefreshTokenApi's updateAccessToken in an AXSCall, so
 * the refresh request is built only when AXSCall invokes the provider lambda.
 */
package com.belrelia.sdk.repositories.impl.token

import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.repositories.token.AccessTokenRepository

class AccessTokenApiRepository(private val api: RefreshTokenApi): AccessTokenRepository {

    override fun obtainNewAccessToken(refreshToken: String): AXSCall<AXSAccessToken, AXSApiError> {
        return AXSCall(requestProvider = { api.updateAccessToken(refreshToken) })
    }
}
