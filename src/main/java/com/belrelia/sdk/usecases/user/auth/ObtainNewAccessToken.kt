/*
 * Exchanges a refresh token for a new access token through AccessTokenRepository. The repository's
 * data is already an AXSAccessToken, and the lambda wraps it in Response without change.
 * AuthFlowContinueUserSessionState casts a result to this Response to read its token.
 */
package com.belrelia.sdk.usecases.user.auth

import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.repositories.token.AccessTokenRepository
import com.belrelia.sdk.usecases.base.UseCase

/** Renews the access token with the refresh token. */
class ObtainNewAccessToken(private val repository: AccessTokenRepository) :
    UseCase<ObtainNewAccessToken.Request, ObtainNewAccessToken.Response>() {

    data class Request(val refreshToken: String) : UseCase.Request
    data class Response(val token: AXSAccessToken) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> =
        repository.obtainNewAccessToken(request.refreshToken).executeAsync().toResult { Response(it) }
}
