package com.belrelia.sdk.repositories.token

import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.models.AXSAccessToken

/** Renews the user's access token with the refresh token. */
interface AccessTokenRepository {
    fun obtainNewAccessToken(refreshToken: String): AXSCall<AXSAccessToken, AXSApiError>
}
