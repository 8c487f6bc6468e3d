/*
 * Screen for e-mail and password sign-in. It binds the fields to SignInViewModel, enables the
 * button from the form's ready state and starts model.signIn on click. The "more ways" dialog
 * returns the provider choice as a fragment result under SignInWaysDialog.KEY_RESULT, and
 * ThirdPartySignInProvidersHandler acts on it. handleExternalSignInResult takes a provider's
 * outcome and either calls the sign-in lambda it is given or shows the error. Each sign-in variant
 * reports through model.loader, whose finished data goes to processAuthResult. Notifications
 * posted on the shared auth model are shown once as a banner.
 */
package com.belrelia.sdk.ui.content.auth.signin

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.belrelia.sdk.api.models.user.auth.AXSSignInError
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.ext.bind
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.content.auth.SharedAuthViewModel
import com.belrelia.sdk.ui.content.auth.base.entrypoint.AuthEntryPointFragment
import com.belrelia.sdk.ui.data.signin.facebook.FacebookLoginManager
import com.belrelia.sdk.ui.databinding.AxsAuthSigninFragmentBinding
import com.belrelia.sdk.ui.template.AXSBanner
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Sign-in with e-mail and password, or through the "more ways" providers. */
internal class SignInFragment : AuthEntryPointFragment<AxsAuthSigninFragmentBinding>() {

    override val model: SignInViewModel by viewModel()
    private val authModel: SharedAuthViewModel by sharedViewModel()
    val fbLoginManager: FacebookLoginManager by inject()

    init {
        configureFragment(SignInFragmentConfig)
    }

    override fun bind(view: View) = AxsAuthSigninFragmentBinding.bind(view)

    override fun onBackPressed(): Boolean {
        // Back returns to the auth start and keeps the user data; returning true marks the press
        // as handled.
        navigateBackToAuthStart(clearUserData = false)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lambda supplies the error text shown for the e-mail field.
        model.email.bind(viewLifecycleOwner, binding.axsSignInEmail, false) {
            getString(R.string.axs_sign_in_email_error)
        }
        model.password.bind(viewLifecycleOwner, binding.axsSignInPassword)
        model.inputForm.ready.observe(viewLifecycleOwner) { binding.axsSignInBtn.isEnabled = it }

        binding.axsSignInBtn.setOnClickListener {
            it.hideKeyboard()
            model.signIn()
        }
        binding.axsSignInClose.setOnClickListener { onBackPressed() }
        binding.axsSignInForgotPassword.setOnClickListener {
            getNavController().navigate(SignInFragmentDirections.actionAxsSignInToForgotPassword())
        }
        binding.axsSignInSignUp.setOnClickListener {
            getNavController().navigate(SignInFragmentDirections.actionAxsSignInToSignUp())
        }

        // The "more ways" entry is hidden when the region offers no providers.
        binding.axsSignInMoreWays.makeVisibleOrGone(model.supportedProviders.isNotEmpty())
        binding.axsSignInMoreWays.setOnClickListener {
            // The dialog is shown with KEY_RESULT as its tag, and its pick comes back through the
            // listener registered below under the same key.
            SignInWaysDialog().apply { arguments = SignInWaysDialog.getBundle(model.supportedProviders) }
                .show(childFragmentManager, SignInWaysDialog.KEY_RESULT)
        }
        val providersHandler = ThirdPartySignInProvidersHandler(this)
        // Tied to viewLifecycleOwner, so the listener goes away with the view.
        childFragmentManager.setFragmentResultListener(SignInWaysDialog.KEY_RESULT, viewLifecycleOwner) { key, result ->
            providersHandler(key, result)
        }

        // While loading, the progress replaces the button and any banner is hidden. Once loading
        // ends, a non-null result is passed to processAuthResult.
        model.loader.observeLater(viewLifecycleOwner) { state ->
            binding.axsSignInProgress.makeVisibleOrInvisible(state.isLoading)
            binding.axsSignInBtn.makeVisibleOrInvisible(!state.isLoading)
            if (state.isLoading) binding.axsSignInBanner.hide()
            else state.data?.let { model.processAuthResult(it) }
        }

        authModel.notification.observe(viewLifecycleOwner) { notification ->
            notification ?: return@observe
            showNotification(notification)
            // Clearing the value after showing it keeps the banner from appearing again when the
            // view is recreated and observes the shared model anew.
            authModel.notification.value = null
        }
    }

    private fun showNotification(notification: SignIn.Notification) {
        // Each notification maps to a banner type and a string. The when has no else branch, so a
        // new Notification case needs an entry here.
        val (type, text) = when (notification) {
            SignIn.Notification.ResetPasswordSent -> AXSBanner.Type.Success to R.string.axs_sign_in_reset_password_sent
            SignIn.Notification.JustSignedOut -> AXSBanner.Type.Info to R.string.axs_sign_in_just_signed_out
            SignIn.Notification.PasswordChanged -> AXSBanner.Type.Success to R.string.axs_sign_in_password_changed
            SignIn.Notification.BiometricNotSet -> AXSBanner.Type.Warning to R.string.axs_sign_in_biometric_not_set
            SignIn.Notification.Error -> AXSBanner.Type.Warning to R.string.axs_app_unknown_error_action_retry
        }
        binding.axsSignInBanner.reset().message(type, text).autoHide().show()
    }

    /**
     * Signs in with what a provider handed back: its token and the redirect URL (or user id).
     * Without a token the provider failed, and its error (if any) is shown.
     */
    fun handleExternalSignInResult(
        token: String?,
        redirectUrl: String?,
        userId: String?,
        error: String?,
        signIn: (String, String) -> Unit,
    ) {
        // The redirect URL is preferred, and the user id is used only without one. Example: token
        // "t", redirectUrl null, userId "42" gives signIn("t", "42").
        val second = redirectUrl ?: userId
        if (token != null && second != null) {
            signIn(token, second)
        } else if (error != null) {
            binding.axsSignInBanner.reset()
                .icon(R.drawable.axs_ic_toolbar_close)
                .message(AXSBanner.Type.Warning, error)
                .show()
        }
    }

    override fun showAuthError(error: AXSSignInError?) {
        super.showAuthError(error)
        // The password is cleared on any auth error, before the IP-blocked early return.
        binding.axsSignInPassword.editText?.text?.clear()
        // For an IP block, super.showAuthError has already run and no banner is added here.
        if (error?.ipBlocked == true) return
        // Order of choice: the fixed invalid-credentials string first, then the server's message,
        // then the generic retry text.
        val message = when {
            error?.invalidCredentials == true -> getString(R.string.axs_sign_in_error_invalid_credentials)
            error?.message != null -> error.message!!
            else -> getString(R.string.axs_app_unknown_error_action_retry)
        }
        binding.axsSignInBanner.reset()
            .icon(R.drawable.axs_ic_toolbar_close)
            .message(AXSBanner.Type.Warning, message)
            .show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The Facebook manager sees the activity result first; only results it does not handle go
        // on to the default handling.
        if (!fbLoginManager.handleActivityResult(requestCode, resultCode, data)) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
