/*
 * Attaches an authorization header computed from the stored OAuth token when that token is usable.
 */
package com.rendarex.data.interceptor

import com.rendarex.data.helper.Preferences

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class OAuth2AuthenticationInterceptor @Inject constructor(
    private val preferences: Preferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        val token = preferences.getOAuthToken()

        // Requests with no stored token, no access token or an expired one go out without the
        // header.
        if (token != null && token.hasAccessToken() && !token.isAccessTokenExpired()) {
            // header() replaces rather than appends, so any Authorization value set earlier is
            // overwritten.
            builder.header("Authorization", token.computeHeader())
        }

        return chain.proceed(builder.build())
    }

}
