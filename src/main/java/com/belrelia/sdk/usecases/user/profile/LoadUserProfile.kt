/*
 * Loads the profile for a token and turns the server's answer into a profile through
 * ParseProfileResponse, with at most one renewal round through ObtainNewAccessToken.
 */
package com.belrelia.sdk.usecases.user.profile

import com.belrelia.sdk.cache.CacheManager
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSUserProfile
import com.belrelia.sdk.repositories.user.UserRepository
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.auth.ObtainNewAccessToken

/**
 * Loads the user's account with the token. A refused token (401) is renewed once with its refresh
 * token and the load is tried again; when that fails too, the kept user data is dropped.
 */
class LoadUserProfile(
    private val userRepository: UserRepository,
    private val parseProfileResponse: ParseProfileResponse,
    private val obtainNewAccessToken: ObtainNewAccessToken,
    private val cache: CacheManager,
) : UseCase<LoadUserProfile.Request, LoadUserProfile.Response>() {

    data class Request(val token: AXSAccessToken) : UseCase.Request
    data class Response(val profile: AXSUserProfile) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        // token is reassigned after renewal, so the profile is built with the token that got the
        // answer, not the one passed in.
        var token = request.token
        var response = userRepository.loadUserProfile(token).executeAsync()
        // Only an unauthorized error starts renewal; other errors fall through to the failure
        // below. A second refusal after renewal is not retried.
        if (response.error?.unauthorized == true) {
            val renewed = obtainNewAccessToken.invokeAsync(ObtainNewAccessToken.Request(token.refreshToken))
            val newToken = renewed.data?.token
            if (newToken == null) {
                // A renewal that gives no token clears the user cache, session included, before
                // failing.
                cache.clearUserCache(clearUserSession = true)
                // The renewal's error is used when there is one; otherwise an error is built from
                // the first load's error.
                return Result.failure(renewed.error ?: Error(response.error))
            }
            token = newToken
            response = userRepository.loadUserProfile(token).executeAsync()
        }
        val body = response.data ?: return Result.failure(response.error)
        val parsed = parseProfileResponse.invokeAsync(ParseProfileResponse.Request(token, body))
        // A parse that gives no data fails with the parser's error.
        return parsed.data?.let { Result.success(Response(it.profile)) } ?: Result.failure(parsed.error!!)
    }
}
