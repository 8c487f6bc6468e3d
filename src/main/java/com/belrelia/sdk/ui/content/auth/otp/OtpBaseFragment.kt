/*
 * Connects the shared OTP model to a screen. Resend state and errors go to the subclass's
 * handlers. Each sent code is taken once and passed to onCodeSent, which by default hides the
 * error.
 */
package com.belrelia.sdk.ui.content.auth.otp

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.content.auth.otp.OtpBaseViewModel.ResendState
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.auth.otp.RequestOtp

/** An OTP screen: shows when a new code can be sent, the errors, and reacts to a code sent. */
abstract class OtpBaseFragment<Model : OtpBaseViewModel, Binding : ViewBinding> : BaseFragment<Binding>() {

    abstract val model: Model

    abstract fun applyResendState(state: ResendState)

    abstract fun showError(error: UseCase.Error?)

    abstract fun hideError()

    open fun onCodeSent(data: RequestOtp.Response, phoneNumber: OtpBaseViewModel.PhoneNumber) {
        hideError()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.resendState.observe(viewLifecycleOwner) { applyResendState(it) }
        // A null error is skipped here; hiding the error is left to onCodeSent.
        model.error.observe(viewLifecycleOwner) { if (it != null) showError(it) }
        model.codeSent.observe(viewLifecycleOwner) { sent ->
            if (sent != null) {
                // Cleared before handling, so a recreated view does not handle the same code
                // again.
                model.codeSent.value = null
                onCodeSent(sent.first, sent.second)
            }
        }
    }
}
