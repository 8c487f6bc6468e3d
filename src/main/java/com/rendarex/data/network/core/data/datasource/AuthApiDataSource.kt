/*
 * Declares the token request and the token refresh; each answers with a Result instead of
 * throwing.
 */
package com.rendarex.data.network.core.data.datasource

import com.rendarex.data.network.core.data.model.auth.OAuthTokenResponse
import com.rendarex.data.network.core.data.model.token.AccessTokenBody
import com.rendarex.data.network.core.data.model.token.RefreshTokenBody
import com.rendarex.data.network.core.utils.Result

/** The network core's synchronous OAuth calls (oauth/v2/token). */
interface AuthApiDataSource {
    fun getToken(body: AccessTokenBody): Result<OAuthTokenResponse>
    /**
     * Same response type as getToken, so callers read both results the same way.
     */
    fun refreshToken(body: RefreshTokenBody): Result<OAuthTokenResponse>
}
