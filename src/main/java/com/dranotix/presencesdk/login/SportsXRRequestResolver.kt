/*
 * Completes the SportsXR login in two steps. exchangeTokenRequest posts the authorization code and
 * PKCE verifier to the token endpoint through the repository. requestUserInfo then reads the host
 * id token from TokenManager and stores its claims as the HOST member.
 */
package com.dranotix.presencesdk.login

import android.net.Uri
import android.util.Base64
import org.json.JSONObject

/** The SportsXR login's requests: the code exchange, then the member read from the id token. */
class SportsXRRequestResolver(
    private val repository: SportsXRRepository,
    private val settings: SportsXRServiceSettings,
) {
    fun exchangeTokenRequest(code: String, codeVerifier: String, onResult: (Boolean) -> Unit) {
        // A Uri.Builder holding only query parameters yields a form-encoded string, e.g.
        // grant_type=authorization_code&client_id=..., used here as the request body rather than
        // as a URL.
        val body = Uri.Builder()
            .appendQueryParameter("grant_type", "authorization_code")
            .appendQueryParameter("client_id", settings.consumerKey)
            .appendQueryParameter("code", code)
            .appendQueryParameter("code_verifier", codeVerifier)
            .appendQueryParameter("redirect_uri", settings.redirectScheme)
            .build().encodedQuery.orEmpty()
        repository.exchangeToken(settings.tokenUrl, body) { onResult(it) }
    }

    /** Stores the host member named by the saved id token's claims (sub, email, given_name, family_name). */
    fun requestUserInfo(userInfoManager: UserInfoManager, onResult: (Boolean) -> Unit) {
        val idToken = TokenManager.getInstance(userInfoManager.context).hostIdToken
        val claims = runCatching {
            // The claims are the second dot-separated part of the JWT. Any failure, such as a
            // token without that part or a payload that is not JSON, ends in null and a false
            // result.
            JSONObject(String(Base64.decode(idToken.split(".")[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
        }.getOrNull()
        if (claims == null || !claims.has("sub")) {
            onResult(false)
            return
        }
        // optString gives an empty string for an absent claim, so sub is the only claim a token
        // must carry.
        userInfoManager.storeMemberInfo(
            TMLoginApi.BackendName.HOST,
            UserInfoManager.MemberInfo(claims.getString("sub"), claims.optString("email"), claims.optString("given_name"), claims.optString("family_name"))
        )
        onResult(true)
    }
}
