/*
 * Base for OAuth dialogs: the web view gets an OAuthWebViewClient bound to this dialog, and
 * subclasses supply the redirect URL and turn a redirect Uri into a result.
 */
package com.belrelia.sdk.ui.template.social

import android.net.Uri
import android.webkit.WebViewClient
import com.belrelia.sdk.auth.social.AuthDialog
import com.belrelia.sdk.ui.base.utils.LifecycleCoroutineScope

abstract class OAuthDialog<Data> : AuthDialog<Data>() {
    override fun getWebViewClient(): WebViewClient {
        return OAuthWebViewClient(this)
    }

    abstract val redirectUrl: String

    internal val scope by LifecycleCoroutineScope()

    abstract suspend fun proceedRedirectUrl(uri: Uri): Data?
}
