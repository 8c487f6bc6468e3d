/*
 * Runs the phone-number step of an OTP sign-in flow. It shows whether the code goes by SMS or
 * voice call, lets the user type a number or keep a saved one, and asks the view model to send the
 * code. Screen state from PhoneNumberViewModel goes through applyPhoneNumberState and
 * applyOtpMode. Resend state from the base class goes through applyResendState. Both paths end in
 * updateSendCodeEnability, so the send buttons reflect both. After a code is sent, onCodeSent
 * opens the verification screen, and any result it returns is passed on under RESULT_REQUEST_KEY
 * before this screen closes.
 */
package com.belrelia.sdk.ui.content.auth.otp.phone

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSOtpMode
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.navController
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.content.auth.otp.OtpBaseFragment
import com.belrelia.sdk.ui.content.auth.otp.OtpBaseViewModel
import com.belrelia.sdk.ui.content.auth.otp.OtpBaseViewModel.ResendState
import com.belrelia.sdk.ui.content.auth.otp.verification.PhoneNumberOptions
import com.belrelia.sdk.ui.databinding.AxsOtpPhoneNumberBinding
import com.belrelia.sdk.ui.template.AXSBanner
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.auth.otp.RequestOtp
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PhoneNumberFragment : OtpBaseFragment<PhoneNumberViewModel, AxsOtpPhoneNumberBinding>() {
    init {
        // Shows a toolbar with a close icon and hides the bottom bar; the layout set here must be
        // the one that bind() wraps.
        configureFragment {
            layout = R.layout.axs_otp_phone_number
            homeIcon = R.drawable.axs_ic_toolbar_close
            toolbarVisible = true
            botBarVisible = false
        }
    }

    private val args by navArgs<PhoneNumberFragmentArgs>()
    /**
     * parametersOf is positional, so token, loginHash, allowPhoneEditing and phoneNumber must stay
     * in the order the view model's Koin definition expects.
     */
    override val model by viewModel<PhoneNumberViewModel> {
        parametersOf(args.token, args.loginHash, args.allowPhoneEditing, args.phoneNumber)
    }

    private fun applyOtpMode(state: PhoneNumberViewModel.State) {
        val mode = state.mode

        // Picks one of four texts from mode and editingEnabled. The non-editable texts insert the
        // saved number, which is null when there is no saved number. Any other mode clears the
        // text.
        binding.axsOtpPhoneNumberExplanation.text = when {
            mode == AXSOtpMode.VoiceCall && state.editingEnabled -> getString(R.string.axs_otp_phone_number_description_call_editable)
            mode == AXSOtpMode.VoiceCall && !state.editingEnabled -> getString(
                R.string.axs_otp_phone_number_description_call_non_editable,
                state.savedNumber?.number
            )
            mode == AXSOtpMode.TextMessage && state.editingEnabled -> getString(R.string.axs_otp_phone_number_description_sms_editable)
            mode == AXSOtpMode.TextMessage && !state.editingEnabled -> getString(
                R.string.axs_otp_phone_number_description_sms_non_editable,
                state.savedNumber?.number
            )
            else -> null
        }

        // Each mode shows its own send button and the switch to the other mode; for example,
        // VoiceCall shows send-via-call and switch-to-SMS. Invisible rather than gone keeps the
        // row's layout fixed.
        binding.axsOtpPhoneNumberSendViaCallBtn.makeVisibleOrInvisible(mode == AXSOtpMode.VoiceCall)
        binding.axsOtpPhoneNumberSendViaSmsBtn.makeVisibleOrInvisible(mode == AXSOtpMode.TextMessage)
        binding.axsOtpPhoneNumberSwitchToCallBtn.makeVisibleOrInvisible(mode == AXSOtpMode.TextMessage)
        binding.axsOtpPhoneNumberSwitchToSmsBtn.makeVisibleOrInvisible(mode == AXSOtpMode.VoiceCall)
    }

    private fun applyPhoneNumberState(state: PhoneNumberViewModel.State) {
        applyOtpMode(state)
        // When editing is off the input is removed, so the saved number is the only one that can
        // be used.
        binding.axsOtpPhoneNumberInputGroup.makeVisibleOrGone(state.editingEnabled)
        // Recomputed here because editingEnabled is part of the enable rule.
        updateSendCodeEnability()

        with(binding.axsOtpPhoneNumberBanner) {
            // The Error state banner has no autoHide, so it stays until the state changes;
            // showError's banner hides itself.
            if (state is PhoneNumberViewModel.State.Error)
                reset().message(AXSBanner.Type.Warning, R.string.axs_app_unknown_error_action_close)
                    .icon(R.drawable.axs_ic_close)
                    .show()
            else
                hide()
        }
    }

    private fun updateSendCodeEnability() {
        // Sending is allowed only when resend is Available and either the entered data is ready or
        // editing is off. For example, Available with editing on and dataReady false leaves both
        // buttons disabled.
        val isEnabled =
            model.resendState.value == OtpBaseViewModel.ResendState.Available && (model.dataReady || !(model.state.value as PhoneNumberViewModel.State).editingEnabled)
        binding.axsOtpPhoneNumberSendViaSmsBtn.isEnabled = isEnabled
        binding.axsOtpPhoneNumberSendViaCallBtn.isEnabled = isEnabled
    }

    override fun applyResendState(state: ResendState) {
        // The progress indicator replaces the button row while a request is loading.
        binding.axsOtpPhoneNumberProgress.makeVisibleOrInvisible(state == ResendState.Loading)
        binding.axsOtpPhoneNumberButtons.makeVisibleOrInvisible(state != ResendState.Loading)
        updateSendCodeEnability()

        // Available uses plain labels, and the two blocked states insert timeUntilAvailable. Any
        // other state keeps whatever labels were last set.
        if (state == ResendState.Available) {
            binding.axsOtpPhoneNumberSendViaSmsBtn.text =
                getString(R.string.axs_otp_phone_number_sms_btn)
            binding.axsOtpPhoneNumberSendViaCallBtn.text =
                getString(R.string.axs_otp_phone_number_call_btn)
        } else if (state is ResendState.TemporaryBlocked) {
            binding.axsOtpPhoneNumberSendViaSmsBtn.text =
                getString(
                    R.string.axs_otp_phone_number_sms_btn_temp_blocked_timed,
                    state.timeUntilAvailable
                )
            binding.axsOtpPhoneNumberSendViaCallBtn.text =
                getString(
                    R.string.axs_otp_phone_number_call_btn_temp_blocked_timed,
                    state.timeUntilAvailable
                )
        } else if (state is ResendState.MaxAttemptsReached) {
            binding.axsOtpPhoneNumberSendViaSmsBtn.text =
                getString(
                    R.string.axs_otp_phone_number_sms_btn_max_attempts_timed,
                    state.timeUntilAvailable
                )
            binding.axsOtpPhoneNumberSendViaCallBtn.text =
                getString(
                    R.string.axs_otp_phone_number_call_btn_max_attempts_timed,
                    state.timeUntilAvailable
                )
        }
    }

    override fun hideError() {
        binding.axsOtpPhoneNumberBanner.hide()
    }

    override fun onBackPressed(): Boolean {
        // A null cookie tells the caller the screen was closed without verifying; returning true
        // marks the back press as handled.
        setFragmentResult(
            RESULT_REQUEST_KEY,
            bundleOf(RESULT_COOKIE_KEY to null)
        )
        navController.navigateUp()
        return true
    }

    override fun bind(view: View) = AxsOtpPhoneNumberBinding.bind(view)

    override fun onCodeSent(data: RequestOtp.Response, phoneNumber: OtpBaseViewModel.PhoneNumber) {
        super.onCodeSent(data, phoneNumber)
        // otpMode is read from the current state, so the verification screen uses whichever mode
        // the user last switched to. resendsCount carries numberOfRequests from the response.
        val action = PhoneNumberFragmentDirections.actionAxsPhoneNumberToVerificationCode(
            token = model.token,
            type = args.type,
            otpMode = (model.state.value as PhoneNumberViewModel.State).mode,
            phoneNumberOptions = PhoneNumberOptions(
                phoneNumber = phoneNumber.number,
                countryCode = phoneNumber.countryCode,
                savedNumberId = model.savedNumber?.id,
                loginHash = model.loginHash,
                mfaToken = data.mfaToken,
                resendsCount = data.numberOfRequests
            )
        )
        navController.navigate(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.axsOtpPhoneNumberSwitchToCallBtn.setOnClickListener {
            model.switchOtpMode(AXSOtpMode.VoiceCall)
        }
        binding.axsOtpPhoneNumberSwitchToSmsBtn.setOnClickListener {
            model.switchOtpMode(AXSOtpMode.TextMessage)
        }
        // Both send buttons make the same call; the channel comes from the view model's mode, not
        // from which button was tapped.
        binding.axsOtpPhoneNumberSendViaCallBtn.setOnClickListener {
            model.sendCode()
        }
        binding.axsOtpPhoneNumberSendViaSmsBtn.setOnClickListener {
            model.sendCode()
        }

        with(binding.axsOtpCountryCodePicker) {
            val currentCountryCode = "US"
            // The picker is reset to US every time the view is created, so an earlier country
            // choice is not kept here.
            setDefaultCountryUsingNameCode(currentCountryCode)
            resetToDefaultCountry()
            // Linking the input lets the picker judge validity and build fullNumber from the
            // country and the typed digits.
            registerCarrierNumberEditText(binding.axsOtpPhoneNumberInput)
            setOnCountryChangeListener {
                model.saveCountry(selectedCountryCodeAsInt)
            }
            setPhoneNumberValidityChangeListener {
                // Only a valid number is saved; when validity turns false an empty string is
                // saved, which clears the earlier number.
                model.savePhone(if (it) fullNumber ?: "" else "")
            }
            // Seeds the view model with the starting country, because the change listener fires
            // only on later changes.
            model.saveCountry(selectedCountryCodeAsInt)
        }

        // Observed with viewLifecycleOwner so updates stop when the view is destroyed.
        model.state.observe(viewLifecycleOwner) { state -> applyPhoneNumberState(state) }

        // Forward the verification result to the caller of this screen and close it.
        setFragmentResultListener("com.belrelia.sdk.auth.otp.verificationCode") { _, result ->
            val cookie = result.getString("com.belrelia.sdk.auth.otp.verificationCode.cookie")
            // as? gives null when the token is missing or of another type; getString likewise
            // gives null for a missing cookie.
            val token = result.getSerializable("com.belrelia.sdk.auth.otp.verificationCode.token") as? AXSAccessToken
            // The result is sent on under this screen's own keys, so callers only need this
            // fragment's constants.
            setFragmentResult(
                RESULT_REQUEST_KEY,
                bundleOf(RESULT_COOKIE_KEY to cookie, RESULT_TOKEN_KEY to token)
            )
            navController.navigateUp()
        }
    }

    override fun showError(error: UseCase.Error?) {
        with(binding.axsOtpPhoneNumberBanner) {
            // Uses the error's message when there is one, or else the generic text; autoHide makes
            // this banner go away by itself.
            reset().message(
                AXSBanner.Type.Warning,
                error?.message ?: getString(R.string.axs_app_unknown_error_action_close)
            ).icon(R.drawable.axs_ic_close).autoHide().show()
        }
    }

    companion object {
        /**
         * Callers listen on this request key and read the cookie and token entries from the result
         * bundle.
         */
        const val RESULT_REQUEST_KEY = "com.belrelia.sdk.auth.otp.phoneNumber"
        const val RESULT_COOKIE_KEY = "com.belrelia.sdk.auth.otp.phone_number.cookie"
        const val RESULT_TOKEN_KEY = "com.belrelia.sdk.auth.otp.phone_number.token"

        private const val COUNTRY_DEFAULT = "US"
    }
}
