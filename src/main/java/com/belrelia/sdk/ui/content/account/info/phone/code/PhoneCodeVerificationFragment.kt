/*
 * Shows the OTP entry step of a phone number change on top of OtpBaseFragment. It wires the code
 * input and the continue and resend buttons to PhoneCodeVerificationViewModel, which is built with
 * the nav args' number and calling code. Errors go to a warning banner, and the resend controls
 * follow ResendState. Each exit sets the KEY_RESULT fragment result before navigating up: false on
 * back or home, and true plus the OTP cookie once verification returns data.
 */
package com.belrelia.sdk.ui.content.account.info.phone.code

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.ext.bind
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.content.auth.otp.OtpBaseFragment
import com.belrelia.sdk.ui.content.auth.otp.OtpBaseViewModel.ResendState
import com.belrelia.sdk.ui.databinding.AxsOtpVerificationCodeBinding
import com.belrelia.sdk.ui.template.AXSBanner
import com.belrelia.sdk.usecases.base.UseCase
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The code sent to the new phone number of a phone number change. Its result (KEY_RESULT) tells
 * the change flow whether the number was confirmed, with the OTP cookie to save it with.
 */
class PhoneCodeVerificationFragment :
    OtpBaseFragment<PhoneCodeVerificationViewModel, AxsOtpVerificationCodeBinding>() {

    companion object {
        const val KEY_RESULT = "com.belrelia.sdk.account.phone.code"
        const val KEY_SUCCESS = "com.belrelia.sdk.account.phone.code.verified"
        const val KEY_OTP_COOKIE = "com.belrelia.sdk.account.phone.code.verified.cookie"
    }

    private val args by navArgs<PhoneCodeVerificationFragmentArgs>()

    /**
     * Both delegates are lazy, so the nav args are read only when the model is first used, and
     * they reach the view model as Koin parameters.
     */
    override val model by viewModel<PhoneCodeVerificationViewModel> { parametersOf(args.phone, args.countryCode) }

    init {
        configureFragment {
            layout = R.layout.axs_otp_verification_code
            homeIcon = R.drawable.axs_ic_toolbar_close
            botBarVisible = false
        }
    }

    override fun bind(view: View) = AxsOtpVerificationCodeBinding.bind(view)

    override fun showError(error: UseCase.Error?) {
        // reset() comes first so nothing from an earlier banner remains; when the error has no
        // message, a generic string is shown instead.
        binding.axsOtpVerificationCodeBanner.reset()
            .message(AXSBanner.Type.Warning, error?.message ?: getString(R.string.axs_app_unknown_error_action_close))
            .icon(R.drawable.axs_ic_close).show()
    }

    override fun hideError() {
        binding.axsOtpVerificationCodeBanner.hide()
    }

    override fun applyResendState(state: ResendState) {
        // The button and the blocked label show alternately: the label appears only on
        // MaxAttemptsReached.
        binding.axsOtpVerificationCodeSendNewCodeBtn.makeVisibleOrInvisible(state !is ResendState.MaxAttemptsReached)
        binding.axsOtpVerificationCodeSendNewCodeBlocked.makeVisibleOrInvisible(state is ResendState.MaxAttemptsReached)
        // The button is clickable only in Available; TemporaryBlocked keeps it shown but disabled,
        // with a timed text.
        binding.axsOtpVerificationCodeSendNewCodeBtn.isEnabled = state == ResendState.Available
        when (state) {
            is ResendState.TemporaryBlocked -> binding.axsOtpVerificationCodeSendNewCodeBtn.text =
                getString(R.string.axs_otp_verification_code_send_new_code_temp_blocked_timed, state.timeUntilAvailable)
            is ResendState.MaxAttemptsReached -> binding.axsOtpVerificationCodeSendNewCodeBlocked.text =
                getString(R.string.axs_otp_verification_code_send_new_code_max_attempts_timed, state.timeUntilAvailable)
            else -> binding.axsOtpVerificationCodeSendNewCodeBtn.text = getString(R.string.axs_otp_verification_code_send_new_code_btn)
        }
    }

    /** Leaving without a code: the number is not confirmed. */
    override fun onBackPressed(): Boolean {
        // The result is set before navigateUp so the destination below receives it; returning true
        // marks the press as handled.
        setFragmentResult(KEY_RESULT, bundleOf(KEY_SUCCESS to false))
        getNavController().navigateUp()
        return true
    }

    override fun onHomePressed(): Boolean = onBackPressed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.axsOtpVerificationCodeExplanation.text = getString(R.string.axs_otp_verification_code_description_sms)
        binding.axsOtpVerificationCodeSendNewCodeBtn.setOnClickListener { model.sendCode() }
        binding.axsOtpVerificationCodeContinueBtn.setOnClickListener { model.submitVerificationCode() }
        // Continue is enabled only while the input form is ready, which the view model ties to a
        // non-empty code.
        model.dataReady.observe(viewLifecycleOwner) { binding.axsOtpVerificationCodeContinueBtn.isEnabled = it }
        model.verificationCode.bind(viewLifecycleOwner, binding.axsOtpVerificationCodeInput)

        model.verificationResult.observeLater(viewLifecycleOwner) {
            binding.axsOtpVerificationCodeProgress.makeVisibleOrInvisible(it.isLoading)
            binding.axsOtpVerificationCodeContinueBtn.makeVisibleOrInvisible(!it.isLoading)
            // Not loading with null data means the code was rejected or the call failed; while
            // loading, or after success, the error is cleared.
            binding.axsOtpVerificationCodeInput.error =
                if (!it.isLoading && it.data == null) getString(R.string.axs_otp_verification_code_error) else null
            val cookie = it.data
            // Only a finished load with a cookie leaves the screen. The view model maps a missing
            // otpToken to an empty string, so any accepted code gives a non-null cookie.
            if (it.isLoading || cookie == null) return@observeLater
            setFragmentResult(KEY_RESULT, bundleOf(KEY_SUCCESS to true, KEY_OTP_COOKIE to cookie))
            getNavController().navigateUp()
        }
    }
}
