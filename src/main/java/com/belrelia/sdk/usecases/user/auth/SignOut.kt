package com.belrelia.sdk.usecases.user.auth

import com.belrelia.sdk.analytics.errors.AXSErrorTracker
import com.belrelia.sdk.cache.CacheManager
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.cookies.ClearCookie

/** Signs the user out: drops the kept user data and session, the web cookies, and tells the trackers. */
class SignOut(
    private val cache: CacheManager,
    private val clearCookie: ClearCookie,
    private val trackers: List<AXSErrorTracker>,
) : UseCase<SignOut.Request, SignOut.Response>() {

    class Request : UseCase.Request
    class Response : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        cache.clearUserCache(clearUserSession = true)
        clearCookie.invokeAsync(ClearCookie.Request())
        trackers.forEach { it.setUserId(null) }
        return Result.success(Response())
    }
}
