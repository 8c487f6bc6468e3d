package com.belrelia.sdk.ui.template.social

import android.net.Uri
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.ui.data.SocialData
import java.util.UUID

/** Sign in with Apple in a web dialog: Apple's authorize page, answered with a code on the redirect. */
class AppleDialog : OAuthDialog<AppleDialog.Data>() {

    data class Data(val token: String, val redirectUrl: String, val error: String)

    private val data by lazy { SocialData.getApple(requireContext(), AXSSDK.getConfig().environment) }

    /** Sent with the request and checked on the redirect. */
    private val state by lazy { UUID.randomUUID().toString() }

    override val initialUrl: String
        get() = Uri.Builder().scheme("https").encodedAuthority("appleid.apple.com")
            .appendEncodedPath("auth/authorize")
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("response_mode", "query")
            .appendQueryParameter("client_id", data.clientId)
            .appendQueryParameter("redirect_uri", redirectUrl)
            .appendQueryParameter("state", state)
            .build().toString()

    override val redirectUrl: String
        get() = data.redirectUrl

    override suspend fun proceedRedirectUrl(uri: Uri): Data {
        val code = uri.getQueryParameter("code")?.takeIf { uri.getQueryParameter("state") == state }
        return Data(code ?: "", redirectUrl, (if (code == null) uri.getQueryParameter("error") else null) ?: "")
    }
}
