package com.belrelia.sdk.usecases.user.cookies

import com.belrelia.sdk.core.api.ApiDelegate
import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.repositories.user.cookies.CookieProvider
import com.belrelia.sdk.usecases.base.UseCase

/** Puts the user's access token in a cookie of the SDK's web pages, so they open signed in. */
class SaveTokenToCookie(private val cookieProvider: CookieProvider, private val apiDelegate: ApiDelegate) :
    UseCase<SaveTokenToCookie.Request, SaveTokenToCookie.Response>() {
    data class Request(val token: AXSAccessToken) : UseCase.Request
    class Response : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        cookieProvider.setCookie(apiDelegate.hostResolver.resolve(ApiType.Web), "$COOKIE_TOKEN=${request.token.accessToken}")
        return Result.success(Response())
    }

    private companion object {
        const val COOKIE_TOKEN = "access_token"
    }
}

/** Puts the signed-in user's account id (the "gau" cookie) in a cookie of the SDK's web pages. */
class SaveGauToCookie(private val cookieProvider: CookieProvider, private val apiDelegate: ApiDelegate) :
    UseCase<SaveGauToCookie.Request, SaveGauToCookie.Response>() {
    data class Request(val userId: String) : UseCase.Request
    class Response : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        cookieProvider.setCookie(apiDelegate.hostResolver.resolve(ApiType.Web), "$COOKIE_GAU=${request.userId}")
        return Result.success(Response())
    }

    private companion object {
        const val COOKIE_GAU = "gau"
    }
}
