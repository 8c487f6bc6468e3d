package com.dranotix.presencesdk.login

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.dranotix.presencesdk.R

/**
 * The modern-accounts sign-in: the account site's login page (a setting) in a WebView, as an OAuth
 * implicit grant. Its redirect carries access_token and expires_in in the fragment; they are stored
 * for the backend (and for the other one where it uses modern accounts too) and the login listeners
 * hear of it. Leaving the page cancels the login.
 */
class ModernAccountsLoginActivity : AppCompatActivity() {

    private val backend: TMLoginApi.BackendName
        get() = intent.getSerializableExtra("backend") as? TMLoginApi.BackendName ?: TMLoginApi.BackendName.HOST

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val redirect = getString(R.string.presence_sdk_modern_accounts_redirect)
        val webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url ?: return false
                if (!url.toString().startsWith(redirect)) return false
                onRedirect(url)
                return true
            }
        }
        val loginUrl = Uri.parse(getString(R.string.presence_sdk_modern_accounts_login_url)).buildUpon()
            .appendQueryParameter("client_id", ConfigManager.getInstance(this).consumerApiKey)
            .appendQueryParameter("response_type", "token")
            .appendQueryParameter("redirect_uri", redirect)
            .appendQueryParameter("backend", backend.name.lowercase())
            .build()
        webView.loadUrl(loginUrl.toString())
    }

    internal fun onRedirect(url: Uri) {
        val params = Uri.parse("x://r?" + url.encodedFragment.orEmpty())
        val accessToken = params.getQueryParameter("access_token")
        if (accessToken.isNullOrBlank()) {
            TmxLoginNotifier.getInstance().notifyLoginCancelled(backend)
        } else {
            val expiresIn = params.getQueryParameter("expires_in")?.toLongOrNull() ?: 0L
            val memberId = params.getQueryParameter("member_id").orEmpty()
            val config = ConfigManager.getInstance(this)
            // One modern account serves both backends when both sign in with it: the Archtics calls
            // (transfer invites) then carry its token too.
            val signedIn = if (config.mHostLoginModernAccountsEnabled && config.mArchticsLoginModernAccountsEnabled)
                TMLoginApi.BackendName.values().toList() else listOf(backend)
            for (account in signedIn) {
                UserInfoManager.getInstance(this).storeMemberInfo(
                    account, UserInfoManager.MemberInfo(memberId, params.getQueryParameter("email"), null, null,
                        params.getQueryParameter("can_resell") == "true", params.getQueryParameter("can_transfer") == "true"))
                TokenManager.getInstance(this).writeAuthorizationTokens(
                    account, accessToken, "", System.currentTimeMillis() + expiresIn * 1000 / 2, memberId)
            }
            TmxLoginNotifier.getInstance().notifyLoginListeners(this, backend)
        }
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        TmxLoginNotifier.getInstance().notifyLoginCancelled(backend)
        super.onBackPressed()
    }
}
