package com.rendarex.data.interceptor

import com.rendarex.data.client.model.v2.response.OAuthToken
import com.rendarex.data.helper.Preferences
import com.rendarex.data.util.OAuthManager

import dagger.Lazy

import javax.inject.Inject

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class OAuth2TokenAuthenticator @Inject constructor(
    private val preferences: Preferences,
    private val oAuthManager: Lazy<OAuthManager>
) : Authenticator {

    companion object {

        const val AUTHORIZATION = "Authorization"
        const val OAUTH_TOKEN_ENDPOINT = "oauth/v2/token"
    }

    /**
     * Concurrent 401s refresh one at a time, so later callers see that the stored token differs
     * from the one they sent.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // Null gives up on this 401, so a failing token request never loops back through the
        // authenticator.
        if (response.request.url.toString().contains(OAUTH_TOKEN_ENDPOINT)) {
            return null
        } // Prevent accidental recursive calls

        /*
         * Fetch the current access token, then see if we need a new one
         */
        val oldToken = preferences.getOAuthToken()
        var authRequired = false
        val authorization = response.request.header(AUTHORIZATION)
        if (authorization != null) {
            // True when the stored token has changed since the request was sent. With no stored
            // token, the empty string matches any header, so this stays false.
            authRequired = !authorization.contains(oldToken?.computeHeader() ?: "", true)
        }

        /*
         * If the request that 401'd is not the same as our current token, just use the current
         * token assuming that another thread already refreshed the access token
         * for us.
         */
        if (authRequired) {
            return response.request.newBuilder()
                .header(AUTHORIZATION, oldToken?.computeHeader() ?: "").build()
        }

        var refreshedToken: OAuthToken?

        try {
            /*
             * Refresh our access token here
             */
            refreshedToken = oAuthManager.get().refreshedToken.blockingGet()
        } catch (e: Exception) {
            /*
             * Did another request already refresh the access token, let's check.
             */
            val storedToken = preferences.getOAuthToken()
            if (storedToken == null || storedToken.computeHeader() == oldToken?.computeHeader()) {
                return null
            }
            refreshedToken = storedToken
        }

        // A null token still retries the request with an empty Authorization value.
        return response.request.newBuilder()
            .header(AUTHORIZATION, refreshedToken?.computeHeader() ?: "").build()
    }

}
