/*
 * Drives the verification-code step on top of OtpBaseViewModel, which is given requestOtp and the
 * time provider for sending and resending codes. The constructor chooses the temp token and seeds
 * the MFA token from the phone options. After each resend, onCodeSent may replace the MFA token,
 * and submitVerificationCode sends the latest one received together with the trimmed code. The
 * outcome lands in verificationResult, which the screen observes.
 */
package com.belrelia.sdk.ui.content.auth.otp.verification

import androidx.lifecycle.LiveData
import com.belrelia.sdk.api.models.user.auth.AXSTempToken
import com.belrelia.sdk.core.utils.time.TimeProvider
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSOtpMode
import com.belrelia.sdk.models.AXSOtpType
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.auth.otp.OtpBaseViewModel
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.auth.otp.RequestOtp
import com.belrelia.sdk.usecases.user.auth.otp.SubmitVerificationCode

/**
 * The code step: checks the code the user got and gives the OTP cookie (and, for a sign-in, the
 * new token); a new code can be asked for, to the same number.
 */
class VerificationCodeViewModel(
    private val otpType: AXSOtpType,
    otpToken: AXSAccessToken?,
    override val otpMode: AXSOtpMode,
    private val phoneNumberOptions: PhoneNumberOptions,
    private val submitVerificationCode: SubmitVerificationCode,
    requestOtp: RequestOtp,
    timeProvider: TimeProvider,
) : OtpBaseViewModel(requestOtp, timeProvider) {

    data class VerificationResult(val cookie: String?, val token: AXSAccessToken?)

    val mode: AXSOtpMode get() = otpMode

    /**
     * An access token wins over the login hash. With neither, otpTempToken is null and
     * submitVerificationCode returns without a request.
     */
    override val otpTempToken: AXSTempToken? =
        otpToken?.let { AXSTempToken.AccessToken(it) } ?: phoneNumberOptions.loginHash?.let { AXSTempToken.LoginHash(it) }

    override val phoneId: String? get() = phoneNumberOptions.savedNumberId

    private var mfaToken = phoneNumberOptions.mfaToken

    val inputForm = InputForm()

    val verificationCode = inputForm.register("").require { notEmpty() }

    val dataReady: LiveData<Boolean> = inputForm.ready

    val verificationResult = LoadableLiveData<UseCase.Result<VerificationResult>>(null)

    init {
        blockResend(phoneNumberOptions.resendsCount)
    }

    override fun onCodeSent(response: RequestOtp.Response) {
        // A response without an MFA token keeps the previous one.
        response.mfaToken?.let { mfaToken = it }
    }

    override fun phoneNumber() = PhoneNumber(phoneNumberOptions.phoneNumber, phoneNumberOptions.countryCode)

    fun submitVerificationCode() {
        val token = otpTempToken ?: return
        val code = verificationCode.value.orEmpty().trim()
        verificationResult.load(scope) {
            val result = submitVerificationCode.invokeAsync(SubmitVerificationCode.Request(code, otpType, mfaToken, token))
            val data = result.data
            // A null result.data is reported as a failure even when the use case gave no error,
            // using a default UseCase.Error.
            if (data == null) UseCase.Result.failure(result.error ?: UseCase.Error())
            else UseCase.Result.success(VerificationResult(data.otpToken, data.authToken))
        }
    }
}
