/*
 * Each call creates a fresh random state and PKCE code verifier and returns them with the
 * authorize URL. The caller keeps the verifier for exchangeTokenRequest and the state to match the
 * redirect.
 */
package com.dranotix.presencesdk.login

import android.net.Uri
import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

/** Builds the SportsXR authorize URL of an OAuth code flow with PKCE (S256), with a fresh state and verifier. */
class SportsXRUrlCreator {

    data class RequestData(val url: String, val state: String, val codeVerifier: String)

    fun buildUrl(settings: SportsXRServiceSettings): RequestData {
        /**
         * 16 random bytes encode to 22 unpadded URL-safe characters; the verifier's 48 bytes give
         * 64.
         */
        val state = randomToken(16)
        val codeVerifier = randomToken(48)
        /**
         * The S256 challenge is the unpadded base64url form of the 32-byte SHA-256 of the
         * verifier's ASCII bytes, so it is always 43 characters.
         */
        val challenge = base64Url(MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.US_ASCII)))
        val url = Uri.parse(settings.authorizeUrl).buildUpon()
            .appendQueryParameter("client_id", settings.consumerKey)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("redirect_uri", settings.redirectScheme)
            .appendQueryParameter("scope", "openid email profile")
            .appendQueryParameter("state", state)
            .appendQueryParameter("code_challenge", challenge)
            .appendQueryParameter("code_challenge_method", "S256")
            .build().toString()
        return RequestData(url, state, codeVerifier)
    }

    private fun randomToken(bytes: Int): String = base64Url(ByteArray(bytes).also { SecureRandom().nextBytes(it) })

    private fun base64Url(data: ByteArray): String =
        Base64.encodeToString(data, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}
