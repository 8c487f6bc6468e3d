package com.rendarex.data.network.core.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The GraphQL server answers an expired token with HTTP 200 and an "UNAUTHENTICATED" error code.
 * This network interceptor turns such a reply into a 401, so the client's authenticator refreshes
 * the token and retries.
 */
class UnauthenticatedCaseParserInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code != 200) return response
        val body = response.peekBody(MAX_PEEK).string()
        return if (body.contains(UNAUTHENTICATED)) {
            response.newBuilder().code(401).message("Unauthorized").build()
        } else {
            response
        }
    }

    companion object {
        private const val UNAUTHENTICATED = "UNAUTHENTICATED"
        private const val MAX_PEEK = 1024L * 1024L
    }
}
