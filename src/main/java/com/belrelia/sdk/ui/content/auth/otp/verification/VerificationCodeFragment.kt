/*
 * Shows the screen where the user enters a one-time code sent by voice call or text message, and
 * hands the outcome back to the screen that opened it through the fragment result API. The view
 * model is built from the navigation arguments. The fragment turns the model's readiness,
 * verification and resend states into button states, a progress indicator and input or banner
 * errors. A verified result with a cookie posts the cookie and token under RESULT_REQUEST_KEY and
 * navigates up, while back posts a null cookie first, so the caller can tell cancelling from
 * success.
 */
package com.belrelia.sdk.ui.content.auth.otp.verification

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.belrelia.sdk.models.AXSOtpMode
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.ext.bind
import com.belrelia.sdk.ui.content.auth.otp.OtpBaseFragment
import com.belrelia.sdk.ui.content.auth.otp.OtpBaseViewModel.ResendState
import com.belrelia.sdk.ui.databinding.AxsOtpVerificationCodeBinding
import com.belrelia.sdk.ui.template.AXSBanner
import com.belrelia.sdk.usecases.base.UseCase
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VerificationCodeFragment : OtpBaseFragment<VerificationCodeViewModel, AxsOtpVerificationCodeBinding>() {

  companion object {
    /**
     * The caller listens under this key. Both exit paths, success and back, post to it.
     */
    const val RESULT_REQUEST_KEY = "com.belrelia.sdk.auth.otp.verificationCode"
    const val RESULT_OTP_TOKEN_KEY = "com.belrelia.sdk.auth.otp.verificationCode.token"
    const val RESULT_OTP_COOKIE_KEY = "com.belrelia.sdk.auth.otp.verificationCode.cookie"
  }

  private val args: VerificationCodeFragmentArgs by navArgs()
  override val model: VerificationCodeViewModel by viewModel {
    // Koin hands these four navigation arguments to the view model's definition by position, so
    // their order here matters.
    parametersOf(args.type, args.token, args.mode, args.phoneOptions)
  }

  init {
    configureFragment {
      layout = R.layout.axs_otp_verification_code
      homeIcon = R.drawable.axs_ic_toolbar_close
      toolbarVisible = true
      botBarVisible = false
    }
  }

  /**
   * A null error, or one without a message, falls back to the generic close-action text.
   */
  override fun showError(error: UseCase.Error?) {
    binding.axsOtpVerificationCodeBanner.reset().message(
      type = AXSBanner.Type.Warning,
      message = error?.message ?: getString(R.string.axs_app_unknown_error_action_close)
    ).icon(R.drawable.axs_ic_close).show()
  }

  override fun hideError() {
    binding.axsOtpVerificationCodeBanner.hide()
  }

  private fun applyOtpMode(mode: AXSOtpMode) {
    val explanationTextResId = when (mode) {
      AXSOtpMode.VoiceCall -> R.string.axs_otp_verification_code_description_call
      AXSOtpMode.TextMessage -> R.string.axs_otp_verification_code_description_sms
    }
    binding.axsOtpVerificationCodeExplanation.text = getString(explanationTextResId)
  }

  /**
   * Available shows an enabled button with the plain label. TemporaryBlocked keeps the button
   * visible but disabled, with a countdown label. MaxAttemptsReached hides the button, keeping its
   * space, and shows the blocked label with its wait time. Any other state leaves the button
   * disabled and its text unchanged.
   */
  override fun applyResendState(state: ResendState) {
    val isMaxAttemptsReached = state is ResendState.MaxAttemptsReached
    binding.axsOtpVerificationCodeSendNewCodeBtn.makeVisibleOrInvisible(!isMaxAttemptsReached)
    binding.axsOtpVerificationCodeSendNewCodeBlocked.makeVisibleOrInvisible(isMaxAttemptsReached)

    binding.axsOtpVerificationCodeSendNewCodeBtn.isEnabled = state == ResendState.Available

    when {
      state == ResendState.Available -> {
        binding.axsOtpVerificationCodeSendNewCodeBtn.text = getString(R.string.axs_otp_verification_code_send_new_code_btn)
      }
      state is ResendState.TemporaryBlocked -> {
        binding.axsOtpVerificationCodeSendNewCodeBtn.text = getString(R.string.axs_otp_verification_code_send_new_code_temp_blocked_timed, state.timeUntilAvailable)
      }
      isMaxAttemptsReached -> {
        binding.axsOtpVerificationCodeSendNewCodeBlocked.text = getString(R.string.axs_otp_verification_code_send_new_code_max_attempts_timed, (state as ResendState.MaxAttemptsReached).timeUntilAvailable)
      }
    }
  }

  override fun bind(root: View): AxsOtpVerificationCodeBinding = AxsOtpVerificationCodeBinding.bind(root)

  /**
   * Posting a null cookie marks the flow as cancelled. Returning true tells the base class the
   * press was handled.
   */
  override fun onBackPressed(): Boolean {
    setFragmentResult(RESULT_REQUEST_KEY, bundleOf(
      RESULT_OTP_COOKIE_KEY to null
    ))
    // Let's go back to the parent fragment
    getNavController().navigateUp()
    return true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.axsOtpVerificationCodeSendNewCodeBtn.setOnClickListener {
      model.sendCode()
    }

    binding.axsOtpVerificationCodeContinueBtn.setOnClickListener {
      model.submitVerificationCode()
    }

    model.dataReady.observe(viewLifecycleOwner) {
      binding.axsOtpVerificationCodeContinueBtn.isEnabled = it
    }

    model.verificationResult.observeLater(viewLifecycleOwner) {
      binding.axsOtpVerificationCodeProgress.makeVisibleOrInvisible(it.isLoading)
      binding.axsOtpVerificationCodeContinueBtn.makeVisibleOrInvisible(!it.isLoading)

      // The error appears once a finished result carries no data, and it is cleared while loading.
      // For example, a rejected code ends with data null and isLoading false, so the error is
      // shown.
      binding.axsOtpVerificationCodeInput.error = if (it.data?.data == null && !it.isLoading) getString(R.string.axs_otp_verification_code_error) else null
      binding.axsOtpVerificationCodeBanner.hide()

      if (it.isLoading)
        return@observeLater

      // A finished result without a cookie keeps the user on this screen to retry.
      val cookie = it.data?.data?.cookie ?: return@observeLater
      setFragmentResult(RESULT_REQUEST_KEY, bundleOf(
        RESULT_OTP_COOKIE_KEY to cookie,
        RESULT_OTP_TOKEN_KEY to it.data?.data?.token
      ))

      // Let's go back to the parent fragment
      getNavController().navigateUp()
    }
    model.verificationCode.bind(
      lifecycleOwner = viewLifecycleOwner,
      textInputLayout = binding.axsOtpVerificationCodeInput
    ) { null }

    // The explanation text is set on each view creation from the mode stored in the model.
    applyOtpMode(model.mode)
  }
}
