/*
 * Runs a login screen that swaps fragments in one container and hands sign-in work to an injected
 * presenter, which calls back through view methods such as presentLoginFragment, showWebPage and
 * proceedFinish. Each login choice comes in through onLoginInteraction, is logged to analytics and
 * is then routed to Facebook, Google, a credentials fragment or a web-page login. Completed flows
 * end in closeActivityWithResult, which returns RESULT_OK with any event extras from the launching
 * intent and then finishes. The methods that add fragments and the back handling that looks them
 * up share the same tag constants, so the two must stay in step.
 */
package com.rendarex.sdk.activity.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.transition.Fade
import androidx.transition.Transition
import com.facebook.AccessToken
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.util.KeyboardUtil
import com.rendarex.common.util.RxBus
import com.rendarex.common.util.rxEvents.ForceRefresh
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager
import com.rendarex.data.util.model.FirebaseInfo
import com.rendarex.sdk.R
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.login.AuthenticationFragment
import com.rendarex.sdk.fragment.login.OnFragmentLoginInteractionListener
import com.rendarex.sdk.fragment.login.PostCliveLoginFragment
import com.rendarex.sdk.fragment.login.RegisterSocialFragment
import com.rendarex.sdk.fragment.loginClive.LoginCLiveFragment
import com.rendarex.sdk.fragment.loginClive.OnFragmentLoginCLiveInteractionListener
import com.rendarex.sdk.fragment.page.WebPageFragment
import javax.inject.Inject

class LoginActivity : CliveAppCompatActivity(), OnFragmentLoginInteractionListener,
    OnFragmentLoginCLiveInteractionListener, LoginActivityView,
    RegisterSocialFragment.OnRegisterSocialListener,
    PostCliveLoginFragment.OnContinuePostLoginListener {

    /**
     * Written both by onLoginInteraction and by the presenter through setLoginType.
     */
    private var selectedLoginType: String? = null

    /**
     * Injected in onCreate through the RendaRex component; finish() relies on it.
     */
    @Inject
    lateinit var defaultPaymentManager: DefaultPaymentManager

    @Inject
    lateinit var presenter: LoginActivityPresenter

    /**
     * Kept so progress can be hidden after Google results arrive; after recreation it is found
     * again by LOGIN_FRAGMENT tag, because the fragment survives but this field does not.
     */
    private var authenticationFragment: AuthenticationFragment? = null

    private var googleApiClient: GoogleSignInClient? = null

    private fun initGoogleApiClient() {
        // When remote config disables Google login, googleApiClient stays null.
        if (!remoteConfig.isGoogleLoginEnabled()) return

        // Looked up by name at runtime; if the resource is missing, getIdentifier returns 0 and
        // getString then throws Resources.NotFoundException.
        val googleClientId = resources.getIdentifier(
            "default_web_client_id",
            "string",
            packageName
        )

        // The ID token request uses the web client id, so the sign-in result carries a token that
        // the presenter can pass on.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(googleClientId))
            .requestEmail()
            .build()

        googleApiClient = GoogleSignIn.getClient(this, gso)
    }

    private fun logFirebaseLoginType(loginType: String) {
        val paramBundle = Bundle()
        // The type is lowercased before logging, so "Google" is recorded as "google".
        paramBundle.putString(
            FirebaseInfo.FirebaseAnalyticsCustomParameter.SIGNUP_METHOD.type,
            loginType.lowercase()
        )
        firebaseAnalytics
            .logEvent(FirebaseInfo.FirebaseAnalyticsEvent.LOGIN.type, paramBundle)
    }

    override fun closeActivityWithResult() {
        val intent = Intent()
        // Event extras are copied only for a non-zero eventId. A launch from newIntentSavedEvent
        // with eventId 42 returns 42 plus its time and title, while newIntent reads the default 0
        // and returns an empty intent.
        if (getIntent().getIntExtra(EVENT_ID, 0) != 0) {
            intent.putExtra(EVENT_ID, getIntent().getIntExtra(EVENT_ID, 0))
            intent.putExtra(EVENT_TIME, getIntent().getLongExtra(EVENT_TIME, 0))
            intent.putExtra(EVENT_TITLE, getIntent().getStringExtra(EVENT_TITLE))
        }
        setResult(Activity.RESULT_OK, intent)

        // Other screens get a ForceRefresh carrying DELAY_DURATION (2500 ms) before this activity
        // closes.
        RxBus.publish(ForceRefresh(DELAY_DURATION))
        firebaseAnalytics.setUserId(preferences.getUserId())
        finish()
    }

    override fun finish() {
        super.finish()
        // Runs on every finish path, including the back-button cancel, after the superclass has
        // started finishing.
        defaultPaymentManager.updatePaymentSources(this)
    }

    override fun hideProgress() {
        authenticationFragment?.showProgress(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_SIGN_IN) {
            // The result is parsed whatever the resultCode is; the presenter receives it only when
            // parsing returns a non-null result.
            Auth.GoogleSignInApi.getSignInResultFromIntent(data)?.let {
                presenter.googleSignInResult(it)
            }

            // On cancel the progress indicator is switched off here.
            if (resultCode == RESULT_CANCELED) {
                authenticationFragment?.showProgress(false)
            }
        }
    }

    override fun onBackPressed() {
        val alriZaLogin: Fragment? = supportFragmentManager.findFragmentByTag(
            CONCERT_LIVE_LOGIN
        )
        val registerSocial: Fragment? = supportFragmentManager.findFragmentByTag(
            REGISTER_SOCIAL
        )
        val postCliveLogin: Fragment? = supportFragmentManager.findFragmentByTag(
            POST_CLIVE
        )
        val ssoLogin: Fragment? = supportFragmentManager.findFragmentByTag(
            SSO_LOGIN
        )

        // Any visible sub-flow fragment takes the back press and pops itself. Otherwise the
        // activity closes with RESULT_CANCELED, which means finish() still updates payment
        // sources.
        if (alriZaLogin?.isVisible == true ||
            registerSocial?.isVisible == true ||
            postCliveLogin?.isVisible == true ||
            ssoLogin?.isVisible == true
        ) {
            onBackPressedListener()
        } else {
            setResult(Activity.RESULT_CANCELED, Intent())
            super.onBackPressed()
        }
    }

    override fun onBackPressedListener() {
        // These checks test whether a fragment with the tag exists, not whether it is visible. If
        // both tags are present, the back stack is popped only once.
        if (supportFragmentManager.findFragmentByTag(CONCERT_LIVE_LOGIN) != null) {
            supportFragmentManager.popBackStack()
        } else if (supportFragmentManager.findFragmentByTag(SSO_LOGIN) != null) {
            supportFragmentManager.popBackStack()
        }
        // The keyboard is closed even when no back-stack entry was popped.
        KeyboardUtil.close(this, this.currentFocus)
    }

    override fun onCLiveLogin() {
        // With email verification on, the post-login fragment is shown first, and its
        // onContinuePostLogin finishes the activity later; with it off, the activity closes at
        // once.
        if (remoteConfig.isEmailVerificationEnabled()) {
            val transitionFade: Transition = Fade()
            // Duration and start delay are both 200 ms, so the new fragment fades in from 200 ms
            // to 400 ms after the transaction.
            transitionFade.duration = FADE_DURATION.toLong()
            transitionFade.startDelay = FADE_DURATION.toLong()

            val postCliveLoginFragment = PostCliveLoginFragment.newInstance().also {
                it.enterTransition = transitionFade
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, postCliveLoginFragment, POST_CLIVE)
                .addToBackStack(null)
                .commit()
        } else {
            closeActivityWithResult()
        }
    }

    override fun onContinue(marketingConsent: Boolean, analysisConsent: Boolean) {
        // The consent flags go to the presenter with a fixed true third argument.
        presenter.updateUser(marketingConsent, analysisConsent, true)
    }

    override fun onContinuePostLogin() {
        closeActivityWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_page)

        firebaseAnalytics.logEvent(
            FirebaseInfo.FirebaseAnalyticsFrag.APP_INITIAL_LOGIN_VIEW.type,
            null
        )

        // Injection has to come before the presenter is bound or used below, because those
        // lateinit properties are unset until it runs.
        RendaRex.getComponent().inject(this)
        presenter.bindView(this)
        presenter.fetchSSOV2Url()

        // The base fragment is started only on a fresh launch; on recreation the fragment manager
        // has already restored it, and adding another copy would duplicate it. The stored SSO URL
        // may be null.
        if (savedInstanceState == null) {
            val ssoV2Url: String? = preferences.getSsoV2Url()
            presenter.startFragment(ssoV2Url)
        } else {
            authenticationFragment =
                supportFragmentManager.findFragmentByTag(LOGIN_FRAGMENT) as? AuthenticationFragment
        }
        // Runs on every creation, including recreation after a configuration change.
        presenter.verifyLogin()
        initGoogleApiClient()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding the view here keeps the presenter from calling back into a destroyed activity.
        presenter.unBindView()
        defaultPaymentManager.clearDisposable()
    }

    override fun onLoginInteraction(loginType: String, token: AccessToken?) {
        logFirebaseLoginType(loginType)

        selectedLoginType = loginType

        // A login type that matches no branch is still logged and stored, but nothing else
        // happens.
        when (loginType) {
            "facebook" -> {
                // A Facebook choice with a null token does nothing further.
                token?.let {
                    presenter.facebookSignInResult(it)
                }
            }
            "google" -> {
                // The result comes back through onActivityResult under RC_SIGN_IN.
                startActivityForResult(googleApiClient?.signInIntent, RC_SIGN_IN)
            }
            "concert_live" -> {
                // The tag is CONCERT_LIVE_LOGIN, so onBackPressed finds this fragment and pops it.
                val loginCLiveFragment =
                    LoginCLiveFragment.newInstance().setEnterTransition()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, loginCLiveFragment, CONCERT_LIVE_LOGIN)
                    .addToBackStack(null)
                    .commit()
            }
            "ssov2" -> {
                presenter.loginSSOV2()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow takes the same path as the hardware back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun presentError() {
        Toast.makeText(
            applicationContext,
            resources.getString(R.string.error_please_try_again),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun presentFacebookNotGranted() {
        Toast.makeText(
            applicationContext,
            resources.getString(R.string.email_required_facebook),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun presentLoginFragment() {
        val transitionFade: Transition = Fade()
        // Only an exit fade is set, so this fragment fades out when a later replace covers it.
        transitionFade.duration = FADE_DURATION.toLong()

        authenticationFragment = AuthenticationFragment.newInstance()

        authenticationFragment?.let {
            authenticationFragment?.exitTransition = transitionFade
            // It is added without a back-stack entry, so it stays as the base that every
            // replace-and-addToBackStack flow pops back to.
            supportFragmentManager.beginTransaction()
                .add(R.id.container, it, LOGIN_FRAGMENT).commit()
        }
    }

    override fun presentMessage(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
    }

    override fun presentRegisterSocialFragment() {
        val transitionFade: Transition = Fade()
        transitionFade.duration = FADE_DURATION.toLong()
        transitionFade.startDelay = FADE_DURATION.toLong()

        // The "login_social" argument is passed through to RegisterSocialFragment.newInstance.
        val registerSocialFragment: Fragment = RegisterSocialFragment.newInstance("login_social")
            .also {
                it.enterTransition = transitionFade
            }

        supportFragmentManager.beginTransaction()
            .replace(R.id.container, registerSocialFragment, REGISTER_SOCIAL)
            .addToBackStack(null)
            .commit()
    }

    override fun proceedFinish() {
        closeActivityWithResult()
    }

    override fun setLoginType(loginType: String?) {
        selectedLoginType = loginType
    }

    override fun showWebPage(
        page: String,
        setTitle: String?,
        enableHeaders: Boolean
    ) {
        // The web page is tagged SSO_LOGIN, so back presses while it is visible pop it instead of
        // cancelling the login.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container, WebPageFragment.newInstance(
                    null, true, page,
                    enableHeaders, setTitle
                ),
                SSO_LOGIN
            )
            .addToBackStack(null)
            .commit()
    }

    companion object {
        private const val POST_CLIVE = "POST_CLIVE"
        private const val LOGIN_FRAGMENT = "LOGIN_FRAGMENT"
        private const val REGISTER_SOCIAL = "REGISTER_SOCIAL"
        /**
         * The tag string is "CLIVE_LOGIN", and that value, not the constant name, is what the
         * fragment manager matches.
         */
        private const val CONCERT_LIVE_LOGIN = "CLIVE_LOGIN"
        private const val SSO_LOGIN = "SSO_LOGIN"

        /**
         * This is the only request code onActivityResult reacts to.
         */
        private const val RC_SIGN_IN = 12345

        /**
         * The value is in milliseconds, and the fade code uses it both as duration and as start
         * delay.
         */
        private const val FADE_DURATION = 200

        /**
         * The value is in milliseconds and is sent with ForceRefresh when the activity closes
         * successfully.
         */
        private const val DELAY_DURATION = 2500L

        const val EVENT_ID = "eventId"
        const val EVENT_TIME = "eventTime"
        const val EVENT_TITLE = "eventTitle"
        const val REQ_CODE_SAVE_EVENT = 120
        const val LOGIN_REQUEST_CODE = 2
        const val IS_LOGIN_REQUEST = "login_request"

        /**
         * Returns the same fragment so it can be chained straight into a transaction.
         */
        private fun Fragment.setEnterTransition(): Fragment {
            val transitionFade: Transition = Fade()
            transitionFade.duration = FADE_DURATION.toLong()
            transitionFade.startDelay = FADE_DURATION.toLong()
            this.enterTransition = transitionFade
            return this
        }

        fun newIntent(context: Context?): Intent {
            return Intent(context, LoginActivity::class.java)
        }

        /**
         * The event extras come back in the result only if eventId is non-zero, because
         * closeActivityWithResult treats 0 as no event.
         */
        fun newIntentSavedEvent(
            context: Context?,
            eventId: Int,
            eventTitle: String,
            eventTime: Long
        ): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(IS_LOGIN_REQUEST, true)
            intent.putExtra(EVENT_ID, eventId)
            intent.putExtra(EVENT_TIME, eventTime)
            intent.putExtra(EVENT_TITLE, eventTitle)
            return intent
        }
    }
}
