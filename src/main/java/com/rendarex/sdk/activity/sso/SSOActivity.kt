/*
 * Runs a single sign-on screen. An authorization string from the SSO_METHOD extra goes to the
 * presenter, and a successful login swaps in a consent fragment. That fragment's continue callback
 * sends the choices back through the presenter, which ends by returning RESULT_OK and removing the
 * task. The WebView client hands auth-code pages and non-web links to other apps and then closes.
 */
package com.rendarex.sdk.activity.sso

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.transition.Fade
import androidx.transition.Transition

import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.util.KeyboardUtil
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager
import com.rendarex.data.util.model.FirebaseInfo
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ActivitySsoBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.login.RegisterSocialFragment

import javax.inject.Inject

class SSOActivity : CliveAppCompatActivity(),
    SSOView,
    RegisterSocialFragment.OnRegisterSocialListener {

    private lateinit var binding: ActivitySsoBinding

    private var resetSSORedirectionType = true

    @Inject
    internal lateinit var presenter: SSOActivityPresenter

    @Inject
    lateinit var defaultPaymentManager: DefaultPaymentManager

    /**
     * Payment sources are refreshed whenever the screen closes through finish, including back
     * presses, the WebView hand-off and the delayed error close.
     */
    override fun finish() {
        super.finish()
        defaultPaymentManager.updatePaymentSources(this)
        finishAndRemoveTask()
    }

    /**
     * While the fragment tagged PREF_FRAG_TAG is shown, back is swallowed. Super is never called,
     * so the fragment is not popped and the activity stays open.
     */
    override fun onBackPressed() {
        KeyboardUtil.close(this, currentFocus)
        if (supportFragmentManager.findFragmentByTag(PREF_FRAG_TAG) == null) {
            finish()
        }
    }

    override fun onContinue(marketingConsent: Boolean, analysisConsent: Boolean) {
        presenter.updateUser(marketingConsent, analysisConsent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before presenter or defaultPaymentManager is touched, because those
        // lateinit fields throw until injection fills them.
        RendaRex.getComponent().inject(this)
        firebaseAnalytics.logEvent(
            FirebaseInfo.FirebaseAnalyticsFrag.SSO_LOGIN.type,
            null
        )
        binding = ActivitySsoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter.bindView(this)

        binding.ssoWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // A page whose URL contains authorizationcode/ is not shown here. It is opened by
                // whichever app handles it, and this screen closes.
                if (url != null && url.contains(URL_AUTH_CODE)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    resetSSORedirectionType = false
                    finish()
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // http and https links stay in the WebView by returning false. Any other scheme
                // goes to an external app, and the screen closes.
                if (URLUtil.isNetworkUrl(request.url.toString())) {
                    return false
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
                startActivity(intent)
                resetSSORedirectionType = false
                finish()
                return true
            }
        }

        // deep link + authorizationcode/ + the authorization code
        val ssoMethod = intent.getStringExtra(SSO_METHOD)

        if (ssoMethod != null && ssoMethod.contains(DEEP_LINK_AUTHORIZATION)) {
            val authCode = ssoMethod
                .replace(URL_AUTH_CODE, "")
            presenter.loginWithSSO(authCode)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unBindView()
        defaultPaymentManager.clearDisposable()
    }

    override fun onError() {
        binding.ssoLoginText.text = getString(R.string.login_sso_failed)
        binding.ssoProgressBar.visibility = View.GONE
        // The screen closes after 2000 ms so the failure text can be read. The guard skips finish
        // if the activity is already ending by then.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isFinishing && !isDestroyed) finish()
        }, 2000)
    }

    override fun presentRegisterSocialFragment() {
        // The fragment waits 200 ms and then fades in over 200 ms.
        val fade: Transition = Fade().apply {
            duration = FADE_DURATION.toLong()
            startDelay = FADE_DURATION.toLong()
        }
        val frag: Fragment = RegisterSocialFragment.newInstance("login_sso")
        frag.enterTransition = fade
        // onBackPressed looks up this tag to block back while consent is pending.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, frag, PREF_FRAG_TAG)
            .addToBackStack(null)
            .commit()
    }

    override fun redirectToActivity() {
        setResult(RESULT_OK)
        finishAndRemoveTask()
    }

    companion object {
        const val SSO_METHOD = "SSO_METHOD"

        private const val PREF_FRAG_TAG = "marketing-pref-frag"
        private const val FADE_DURATION = 200
        private const val URL_AUTH_CODE = "authorizationcode/"
        private const val DEEP_LINK_AUTHORIZATION = "authorization"
    }
}
