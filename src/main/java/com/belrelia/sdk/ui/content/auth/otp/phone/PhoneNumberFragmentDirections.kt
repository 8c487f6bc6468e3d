/*
 * Builds the action from the phone number step to code verification; its arguments are the OTP
 * type, the session, the mode and the phone options, bundled by VerificationCodeFragmentArgs.
 */
package com.belrelia.sdk.ui.content.auth.otp.phone

import androidx.navigation.NavDirections
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSOtpMode
import com.belrelia.sdk.models.AXSOtpType
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.content.auth.otp.verification.PhoneNumberOptions
import com.belrelia.sdk.ui.content.auth.otp.verification.VerificationCodeFragmentArgs

class PhoneNumberFragmentDirections private constructor() {
    /**
     * Wraps the arguments so that navigation reads the action id and the bundle from them.
     */
    private data class ActionAxsPhoneNumberToVerificationCode(val args: VerificationCodeFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_phone_number_to_verification_code
        override fun getArguments() = args.toBundle()
    }

    companion object {
        /**
         * token is nullable; the login hash and the number's other details travel in
         * phoneNumberOptions.
         */
        fun actionAxsPhoneNumberToVerificationCode(
            token: AXSAccessToken?,
            type: AXSOtpType,
            otpMode: AXSOtpMode,
            phoneNumberOptions: PhoneNumberOptions
        ): NavDirections = ActionAxsPhoneNumberToVerificationCode(VerificationCodeFragmentArgs(type, token, otpMode, phoneNumberOptions))
    }
}
