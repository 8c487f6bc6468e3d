package com.rendarex.data.network.sell.weboredering

import android.annotation.SuppressLint
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.rendarex.data.network.core.data.database.preferences.auth.AuthTokenStorage
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage
import com.rendarex.data.util.NetworkUtil

/**
 * Opens the web ordering journey (CoreConfiguration.webOrderingJourneyUrl) in a WebView, signed in
 * with the user's access token when there is one.
 */
class WebViewWrapper(
    private val networkUtil: NetworkUtil,
    private val configuration: ConfigurationStorage,
    private val authTokenStorage: AuthTokenStorage
) {

    val journeyUrl: String
        get() = configuration.getWebOrderingJourneyUrl()

    /** The request headers of the journey: the bearer token of the signed-in user. */
    val headers: Map<String, String>
        get() = authTokenStorage.accessToken?.let { mapOf(AUTHORIZATION to "Bearer $it") } ?: emptyMap()

    /** Loads the journey into the view; false (and nothing loaded) without a network or an address. */
    @SuppressLint("SetJavaScriptEnabled")
    fun load(webView: WebView): Boolean {
        if (!networkUtil.isNetworkAvailable() || journeyUrl.isEmpty()) return false
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.loadUrl(journeyUrl, headers)
        return true
    }

    /** Ends the journey's session (its cookies). */
    fun clearSession() {
        runCatching { CookieManager.getInstance().removeAllCookies(null) }
    }

    companion object {
        private const val AUTHORIZATION = "Authorization"
    }
}
