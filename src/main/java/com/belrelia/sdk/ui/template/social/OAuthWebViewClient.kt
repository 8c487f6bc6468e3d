package com.belrelia.sdk.ui.template.social

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.launch

/**
 * Lets the provider's pages load in the dialog until one sends the browser to the dialog's
 * redirect address; that address is not loaded but handed to the dialog, which reads the result
 * from it and closes.
 */
class OAuthWebViewClient(private val dialog: OAuthDialog<*>) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (!uri.toString().startsWith(dialog.redirectUrl)) return false
        handle(dialog, uri)
        return true
    }

    private fun <Data> handle(dialog: OAuthDialog<Data>, uri: Uri) {
        dialog.scope.launch { dialog.handleUri(uri) }
    }
}
