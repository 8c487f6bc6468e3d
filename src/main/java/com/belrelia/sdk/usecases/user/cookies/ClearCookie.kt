/*
 * Clears the cookies kept by the cookie provider and always reports success, since clearCookies
 * gives back nothing to check.
 */
package com.belrelia.sdk.usecases.user.cookies

import com.belrelia.sdk.repositories.user.cookies.CookieProvider
import com.belrelia.sdk.usecases.base.UseCase

/** Removes the web views' cookies. */
class ClearCookie(private val cookieProvider: CookieProvider) : UseCase<ClearCookie.Request, ClearCookie.Response>() {

    class Request : UseCase.Request
    class Response : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        cookieProvider.clearCookies()
        return Result.success(Response())
    }
}
