/*
 * Runs a browser login inside a WebView and turns the redirect back into a signed-in user.
 * onCreate gets a URL, state and code verifier from SportsXRUrlCreator and loads the URL.
 * SportsXRWebClient catches any navigation to the configured redirect scheme and relaunches this
 * activity with that URL, the state and the verifier. The relaunch reaches onNewIntent, which
 * checks the state and then runs the token exchange followed by the user-info request. Every
 * failure path shows an alert whose callback finishes the activity.
 */
package com.dranotix.presencesdk.login

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.dranotix.presencesdk.util.DialogUtils

class SportsXRLoginActivity : AppCompatActivity() {

    private fun showDialogError() {
        // Skipped while the activity is closing, so a late request callback does not attach a
        // dialog to a window that is going away.
        if (!isFinishing && !isDestroyed) {
            DialogUtils.showModernAccountsAlertDialog(this) { dialog: Dialog, result: Int ->
                finish()
            }
        }
    }

    /**
     * handleDeepLink turns a missing code into "", which stops here before any network request.
     * User info is requested only after the token exchange succeeds.
     */
    private fun exchangeToken(code: String, codeVerifier: String) {
        if (code.isBlank()) {
            showDialogError()
            return
        }
        val configManager = ConfigManager.getInstance(this)
        val sportsXRServiceSettings = configManager.sportsXRServiceSettings
        val sportsXRRepository = SportsXRRepository(this)
        val requestResolver =
            SportsXRRequestResolver(sportsXRRepository, sportsXRServiceSettings)
        val userInfoManager = UserInfoManager.getInstance(this)
        requestResolver.exchangeTokenRequest(
            code,
            codeVerifier,
        ) { tokenExchangeSuccessful ->
            if (!tokenExchangeSuccessful) {
                showDialogError()
                return@exchangeTokenRequest
            }
            requestResolver.requestUserInfo(
                userInfoManager,
            ) { infoSuccessful ->
                if (infoSuccessful) {
                    // Listeners hear about the login only when the user-info request also
                    // succeeds. finish runs in both cases, so a user-info failure closes the
                    // screen with no dialog.
                    TmxLoginNotifier.getInstance().notifyLoginListeners(null)
                }
                finish()
            }
        }
    }

    private fun handleDeepLink(intent: Intent) {
        val data = intent.data
        // incomingState comes from the redirect URI. The state and verifier below come from the
        // extras that SportsXRWebClient attached, and default to "" when absent.
        val incomingState = data?.getQueryParameter("state")
        val state = intent.extras?.getString("state", "") ?: ""
        val codeVerifier = intent.extras?.getString("codeVerifier", "") ?: ""
        // Only accept the redirect when it carries the state that was sent with the login request
        if (state.isNotBlank() && incomingState == state) {
            // A redirect without a code parameter yields "", which exchangeToken rejects.
            val code = data?.getQueryParameter("code") ?: ""
            exchangeToken(code, codeVerifier)
        } else {
            showDialogError()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        val configManager = ConfigManager.getInstance(this)
        val sportsXRServiceSettings = configManager.sportsXRServiceSettings
        val sportsXRUrlCreator = SportsXRUrlCreator()
        // The state and verifier must travel with the redirect, so they go to the web client
        // rather than into fields.
        val requestData = sportsXRUrlCreator.buildUrl(sportsXRServiceSettings)
        val state = requestData.state
        val codeVerifier = requestData.codeVerifier
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = SportsXRWebClient(state, codeVerifier)
        webView.loadUrl(requestData.url)
    }

    /**
     * Only ACTION_VIEW intents, the kind the web client sends, start the deep-link handling. Other
     * intents are ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && Intent.ACTION_VIEW == intent.action) {
            handleDeepLink(intent)
        }
    }

    /**
     * An inner class, so it can use the activity as a context and call its startActivity.
     */
    inner class SportsXRWebClient(
        private val state: String,
        private val codeVerifier: String,
    ) : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            val url = request?.url
            if (url != null) {
                val redirectScheme =
                    ConfigManager.getInstance(this@SportsXRLoginActivity).sportsXRServiceSettings.redirectScheme ?: ""
                if (url.toString().startsWith(redirectScheme)) {
                    val intent = Intent(Intent.ACTION_VIEW, url, this@SportsXRLoginActivity, SportsXRLoginActivity::class.java)
                    // With this activity on top, SINGLE_TOP sends the intent to onNewIntent of
                    // this instance. Otherwise a new instance would start, and its onCreate would
                    // load the login page again without reading the redirect.
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intent.putExtra("state", state)
                    intent.putExtra("codeVerifier", codeVerifier)
                    startActivity(intent)
                    // Returning true stops the WebView from loading the redirect URL. False lets
                    // every other URL load normally.
                    return true
                }
            }
            return false
        }
    }
}
