package com.belrelia.sdk.ui.content.account.info.phone.code

import androidx.lifecycle.LiveData
import com.belrelia.sdk.api.models.user.auth.AXSTempToken
import com.belrelia.sdk.core.utils.time.TimeProvider
import com.belrelia.sdk.models.AXSOtpMode
import com.belrelia.sdk.models.AXSOtpType
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.auth.otp.OtpBaseViewModel
import com.belrelia.sdk.usecases.user.auth.otp.RequestOtp
import com.belrelia.sdk.usecases.user.auth.otp.SubmitVerificationCode
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile

/**
 * The last step of a phone number change: a code is sent by text to the new number with the
 * user's session, and the code the user types is checked; its OTP cookie lets the account save the
 * new number.
 */
class PhoneCodeVerificationViewModel(
    private val phoneNumber: String,
    private val countryCode: Int,
    requestOtp: RequestOtp,
    private val submitVerificationCode: SubmitVerificationCode,
    getCurrentUserProfile: GetCurrentUserProfile,
    timeProvider: TimeProvider,
) : OtpBaseViewModel(requestOtp, timeProvider) {

    override val otpMode: AXSOtpMode = AXSOtpMode.TextMessage

    override val otpTempToken: AXSTempToken? =
        getCurrentUserProfile(GetCurrentUserProfile.Request()).data?.profile?.token?.let { AXSTempToken.AccessToken(it) }

    private var mfaToken: String? = null

    val inputForm = InputForm()

    val verificationCode = inputForm.register("").require { notEmpty() }

    val dataReady: LiveData<Boolean> = inputForm.ready

    /** The OTP cookie of a code found right; null data when it was not. */
    val verificationResult = LoadableLiveData<String>(null)

    init {
        sendCode()
    }

    override fun phoneNumber() = PhoneNumber(phoneNumber, countryCode)

    override fun onCodeSent(response: RequestOtp.Response) {
        mfaToken = response.mfaToken
    }

    fun submitVerificationCode() {
        val token = otpTempToken ?: return
        val code = verificationCode.value.orEmpty().trim()
        verificationResult.load(scope) {
            submitVerificationCode.invokeAsync(SubmitVerificationCode.Request(code, AXSOtpType.AuthAction, mfaToken, token))
                .data?.let { it.otpToken.orEmpty() }
        }
    }
}
