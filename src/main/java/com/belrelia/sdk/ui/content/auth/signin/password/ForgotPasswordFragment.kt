/*
 * Runs the forgot-password step of sign-in, with ForgotPasswordViewModel doing the request and
 * this fragment reflecting its state. The reset button calls resetPassword, and it is enabled only
 * while the input form reports ready. Each loader change first hides the banner, then switches
 * between a busy state and the outcome. On success it posts ResetPasswordSent to the activity-wide
 * SharedAuthViewModel and navigates back; on failure it shows a warning banner.
 */
package com.belrelia.sdk.ui.content.auth.signin.password

import android.os.Bundle
import android.view.View
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.bind
import com.belrelia.sdk.ui.content.auth.SharedAuthViewModel
import com.belrelia.sdk.ui.content.auth.base.AuthStepFragment
import com.belrelia.sdk.ui.content.auth.signin.SignIn
import com.belrelia.sdk.ui.databinding.AxsAuthForgotPasswordFragmentBinding
import com.belrelia.sdk.ui.template.AXSBanner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ForgotPasswordFragment : 
    AuthStepFragment<AxsAuthForgotPasswordFragmentBinding>() {

    /**
     * The base class reads this property, so it and this fragment share one model instance.
     */
    override val authStepViewModel: ForgotPasswordViewModel get() = model
    private val model: ForgotPasswordViewModel by viewModel()
    /**
     * sharedViewModel is scoped to the activity, so a notification sent here survives navigateUp.
     */
    private val authModel: SharedAuthViewModel by sharedViewModel()

    override fun bind(view: View): AxsAuthForgotPasswordFragmentBinding {
        return AxsAuthForgotPasswordFragmentBinding.bind(view)
    }

    init {
        configureFragment {
            botBarVisible = false
            layout = R.layout.axs_auth_forgot_password_fragment
            title = R.string.axs_forgot_password_title
            homeIcon = R.drawable.axs_ic_toolbar_back
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.axsForgotPasswordResetBtn.setOnClickListener { model.resetPassword() }

        // Every other error code maps to null, so only code 1 yields a message.
        model.email.bind(
            viewLifecycleOwner, binding.axsForgotPasswordEmail
        ) {
            // Error code 1 marks an invalid e-mail address
            when (it) {
                1 -> getString(R.string.axs_forgot_password_email_error)
                else -> null
            }
        }

        model.inputForm.ready.observe(viewLifecycleOwner) {
            binding.axsForgotPasswordResetBtn.isEnabled = it
        }

        model.loader.observeLater(viewLifecycleOwner) {
            // Hiding here clears a stale warning whenever a retry starts or finishes.
            binding.axsForgotPasswordBanner.hide()
            // While loading, the blocker and progress are shown and the reset button is gone, so
            // it cannot be tapped twice.
            binding.axsForgotPasswordTouchBlocker.makeVisibleOrGone(it.isLoading)
            binding.axsForgotPasswordProgress.makeVisibleOrGone(it.isLoading)
            binding.axsForgotPasswordResetBtn.makeVisibleOrGone(!it.isLoading)

            if (it.isLoading) {
                binding.axsForgotPasswordEmail.hideKeyboard()
                binding.axsForgotPasswordEmail.clearFocus()
            } else {
                val data = it.data
                // An IP-blocked error stops here with the banner already hidden, so no local
                // message appears.
                if ((data?.error?.e as? AXSApiError)?.ipBlocked == true) return@observeLater
                if (data?.success == true) {
                    // The notification is posted before leaving, so the earlier sign-in step can
                    // react to it.
                    authModel.notify(SignIn.Notification.ResetPasswordSent)
                    this@ForgotPasswordFragment.navigateUp()
                    return@observeLater
                }
                // A null result or an error without a message falls back to the generic string.
                val message = data?.error?.message ?: getString(R.string.axs_forgot_password_error)
                binding.axsForgotPasswordBanner.reset()
                    .icon(R.drawable.axs_ic_toolbar_close)
                    .message(AXSBanner.Type.Warning, message)
                    .show()
            }
        }
    }
}
