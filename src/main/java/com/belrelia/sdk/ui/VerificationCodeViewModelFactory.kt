/*
 * Builds a VerificationCodeViewModel for Koin from four positional parameters (OTP type, OTP
 * token, OTP mode and phone number options), plus code submission, OTP request and time services
 * taken from the scope.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSOtpMode
import com.belrelia.sdk.models.AXSOtpType
import com.belrelia.sdk.ui.content.auth.otp.verification.PhoneNumberOptions
import com.belrelia.sdk.ui.content.auth.otp.verification.VerificationCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VerificationCodeViewModelFactory : (Scope, ParametersHolder) -> VerificationCodeViewModel {

    /**
     * Callers must pass the four values in exactly this index order, since each one is read by its
     * position rather than looked up by type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): VerificationCodeViewModel =
        VerificationCodeViewModel(
            otpType = parameters.elementAt(0, AXSOtpType::class),
            otpToken = parameters.elementAt(1, AXSAccessToken::class),
            otpMode = parameters.elementAt(2, AXSOtpMode::class),
            phoneNumberOptions = parameters.elementAt(3, PhoneNumberOptions::class),
            submitVerificationCode = scope.get(),
            requestOtp = scope.get(),
            timeProvider = scope.get(),
        )
}
