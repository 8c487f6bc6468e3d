/*
 * Builds the Blizzard login URL for the web view and turns the redirect into Data holding the
 * authorization code, the redirect URL and any error. A random state, fixed for each dialog, must
 * come back unchanged for the code to count.
 */
package com.belrelia.sdk.ui.template.social

import android.net.Uri
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.ui.data.SocialData
import java.net.URLDecoder
import java.util.UUID
import kotlinx.coroutines.coroutineScope

class BlizzardDialog : OAuthDialog<BlizzardDialog.Data>() {

    data class Data(val token: String, val redirectUrl: String, val error: String)

    /**
     * Loaded on first use, because requireContext needs the dialog attached to a context.
     */
    private val data by lazy {
        SocialData.getBlizzard(requireContext(), AXSSDK.getConfig().environment)
    }

    /**
     * The same value is sent in the authorize URL and checked on redirect.
     */
    private val state by lazy { UUID.randomUUID().toString() }

    private fun getRefUrl(clientId: String, redirectUrl: String) = Uri.Builder().scheme("https")
        .encodedAuthority("us.battle.net/oauth/authorize")
        .appendQueryParameter("response_type", "code")
        .appendQueryParameter("client_id", clientId)
        .appendQueryParameter("scope", "account.full")
        .appendQueryParameter("state", state)
        .appendQueryParameter("redirect_uri", redirectUrl)
        .appendQueryParameter("app", "oauth")
        .build().toString()

    override val initialUrl: String get() {
        // The ref is decoded first because appendQueryParameter encodes it again, which leaves it
        // encoded once in the login URL.
        val ref = getRefUrl(data.clientId, redirectUrl)
        // The login page takes the authorize URL as its "ref" parameter
        val login = Uri.Builder().scheme("https").encodedAuthority("us.battle.net/login/en/")
            .appendQueryParameter("ref", URLDecoder.decode(ref, "UTF-8"))
            .build()
        return login.toString()
    }

    override val redirectUrl: String
        get() = data.redirectUrl

    override suspend fun proceedRedirectUrl(uri: Uri) = coroutineScope {
        // A state that does not match drops the code, so token becomes empty.
        val code = uri.getQueryParameter("code")
            ?.takeIf { uri.getQueryParameter("state") == state }
        // The error description is only read when no code was returned
        Data(
            code ?: "",
            redirectUrl,
            (if (code == null) uri.getQueryParameter("error_description") else null) ?: ""
        )
    }
}
