/*
 * A login screen with skip, Facebook, Google, Clive and SSOV2 buttons, where remote config flags
 * hide some of them. Each click goes to the injected LoginPresenter, which answers through the
 * LoginView methods here. Facebook login runs through a CallbackManager registered in onCreate and
 * fed by onActivityResult; this fragment is itself the FacebookCallback that receives the result.
 * Login types and Facebook tokens are handed to the host activity, which must implement
 * OnFragmentLoginInteractionListener. The presenter is bound at the end of onViewCreated and
 * unbound in onDestroyView, before the binding is cleared.
 */
package com.rendarex.sdk.fragment.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.rendarex.common.util.setMargins
import com.rendarex.common.util.setVisible
import com.rendarex.data.util.model.FirebaseInfo
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.FragmentAuthenticationBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.termsCondition.TermsAndPrivacyFragment
import javax.inject.Inject

class AuthenticationFragment : TermsAndPrivacyFragment(),
    LoginView,
    FacebookCallback<LoginResult> {
    private var onFragmentLoginListener: OnFragmentLoginInteractionListener? = null
    private var callbackManager: CallbackManager? = null

    private var _binding: FragmentAuthenticationBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if this is read outside the view's lifetime.
     */
    private val binding: FragmentAuthenticationBinding
        get() = requireNotNull(_binding)

    @Inject
    lateinit var presenter: LoginPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButtons()
        val binding = binding
        binding.tAndC.text = getTermsAndPoliciesText()
        if (!remoteConfig.isCliveLoginEnabled()) {
            binding.authCliveButton.setVisible(false)
        }

        binding.authSSOV2Button.setOnClickListener {
            presenter.loginSSOV2()
        }
        if (!remoteConfig.isSsoV2LoginEnabled()) {
            binding.authSSOV2Button.setVisible(false)
        }
        if (!remoteConfig.isCliveLoginEnabled()) {
            binding.authCliveButton.setVisible(false)
        }
        setUpFacebookAndGoogleLogins()
        // Must run after setUpFacebookAndGoogleLogins and the SSOV2 check, because it reads the
        // visibilities they set.
        adjustMargins()

        val activity = activity
        // Skip is hidden when the host's intent carries login_request set to true or when forced
        // login is on. A missing extra counts as false.
        if (activity != null && (activity.intent.getBooleanExtra("login_request", false) || remoteConfig.isForceLoginActivated())) {
            binding.skipButton.visibility = View.GONE
        }

        // Binding comes last, so the presenter is attached only once every button and visibility
        // is set up.
        presenter.bindView(this)
    }

    @Suppress("DEPRECATION")
    override fun presentFacebookLogin(permissions: Collection<String>) {
        // If a Facebook token already exists and a host is attached, the login is reported at once
        // with no prompt. Otherwise the SDK flow starts, and its result arrives in onSuccess,
        // onCancel or onError through callbackManager.
        val accessToken = AccessToken.getCurrentAccessToken()
        val listener = onFragmentLoginListener
        if (accessToken != null && listener != null) {
            listener.onLoginInteraction("facebook", accessToken)
        } else {
            LoginManager.getInstance().logInWithReadPermissions(this, permissions)
        }
    }

    /**
     * Called by LoginPresenter.skip. Logs the LOGIN_SKIP event with the stored user and device IDs
     * as parameters.
     */
    override fun logAnalytics(userId: String, deviceId: String) {
        val params = Bundle()
        params.putString(FirebaseInfo.FirebaseAnalyticsEvent.USER_ID.type, userId)
        params.putString(FirebaseInfo.FirebaseAnalyticsEvent.DEVICE_ID.type, deviceId)
        firebaseAnalytics.logEvent(FirebaseInfo.FirebaseAnalyticsCustomParameter.LOGIN_SKIP.type, params)
    }

    override fun onSuccess(loginResult: LoginResult) {
        // Passes the new Facebook token to the host activity. Nothing happens if the fragment is
        // detached.
        onFragmentLoginListener?.onLoginInteraction("facebook", loginResult.accessToken)
    }

    override fun onCancel() {
        // Hides the progress that LoginPresenter.loginFacebook turned on.
        showProgress(false)
    }

    override fun onError(error: FacebookException) {
        showProgress(false)
        Toast.makeText(
            applicationContext,
            error.localizedMessage,
            Toast.LENGTH_SHORT
        ).show()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forwarding, the Facebook flow started in presentFacebookLogin would never
        // reach the FacebookCallback methods.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun presentLogin(loginType: String) {
        // Logins other than an existing-token Facebook login carry no token. The host acts on the
        // type string: google, concert_live or ssov2.
        onFragmentLoginListener?.onLoginInteraction(loginType, null)
    }

    override fun presentFinishLogin(isCanceled: Boolean) {
        // Skip passes true, giving RESULT_CANCELED; false gives RESULT_OK. The activity is closed
        // afterwards.
        activity?.setResult(if (isCanceled) Activity.RESULT_CANCELED else Activity.RESULT_OK)
        activity?.onBackPressed()
        activity?.finish()
    }

    override fun showProgress(show: Boolean) {
        binding.socialProgress.setVisible(show)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement the listener fails at once with
        // ClassCastException.
        if (context is OnFragmentLoginInteractionListener) {
            onFragmentLoginListener = context
        } else {
            throw ClassCastException(
                "$context must implement OnFragmentLoginInteractionListener"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the host's login type every time the fragment resumes.
        onFragmentLoginListener?.setLoginType(null)
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, host callbacks such as onSuccess and presentLogin do nothing.
        onFragmentLoginListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated uses presenter.
        RendaRex.getComponent().inject(this)

        callbackManager = CallbackManager.Factory.create()
        // Routes LoginManager results to this fragment's onSuccess, onCancel and onError.
        LoginManager.getInstance().registerCallback(callbackManager, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAuthenticationBinding.inflate(inflater, container, false)
        val parentView = binding.tAndC
        val childViewLayout = binding.loginFragment
        // Hands the terms text view and the login layout to the two-argument onCreateView of
        // TermsAndPrivacyFragment.
        onCreateView(parentView, childViewLayout)
        return binding.root
    }

    override fun onDestroyView() {
        // The presenter is unbound before _binding is cleared, because view methods such as
        // showProgress read binding.
        presenter.unBindView()
        super.onDestroyView()
        _binding = null
    }

    private fun initButtons() {
        binding.also {
            it.skipButton.setOnClickListener {
                presenter.skip()
            }
            it.authFBButton.setOnClickListener {
                presenter.loginFacebook()
            }
            it.authCliveButton.setOnClickListener {
                presenter.loginCLive()
            }
            it.authGoogleButton.setOnClickListener {
                presenter.loginGoogle()
            }
        }
    }

    /**
     * When both Facebook and Google are off, the whole sign-in container and its divider are
     * hidden. Otherwise each disabled button is hidden on its own: with Facebook on and Google
     * off, only the Google button disappears.
     */
    private fun setUpFacebookAndGoogleLogins() {
        val isGoogleLoginEnabled = remoteConfig.isGoogleLoginEnabled()
        val isFacebookLoginEnabled = remoteConfig.isFacebookLoginEnabled()

        binding.also {
            if (!isFacebookLoginEnabled && !isGoogleLoginEnabled) {
                it.signInContainer.visibility = View.GONE
                it.listDivider.visibility = View.GONE
            } else {
                if (!isFacebookLoginEnabled) {
                    it.authFBButton.visibility = View.GONE
                }
                if (!isGoogleLoginEnabled) {
                    it.authGoogleButton.visibility = View.GONE
                }
            }
        }
    }

    private fun adjustMargins() {
        binding.also {
            // Only when the sign-in container is shown and SSOV2 is hidden does the Clive button
            // get margin_big through setMargins, with 0 as the last argument.
            if (it.signInContainer.visibility == View.VISIBLE && it.authSSOV2Button.visibility == View.GONE
                    ) {
                val margin = resources.getDimensionPixelSize(R.dimen.margin_big)
                it.authCliveButton.setMargins(margin, margin, margin, 0)
            }
        }
    }

    companion object {
        fun newInstance(): AuthenticationFragment {
            return AuthenticationFragment()
        }
    }
}
