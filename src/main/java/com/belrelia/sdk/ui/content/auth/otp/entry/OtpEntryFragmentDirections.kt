/*
 * Builds the action from OTP entry to the phone number step, packing the session, login hash, OTP
 * type and optional number into the phone step's arguments.
 */
package com.belrelia.sdk.ui.content.auth.otp.entry

import androidx.navigation.NavDirections
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSAccountPhoneNumber
import com.belrelia.sdk.models.AXSOtpType
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.content.auth.otp.phone.PhoneNumberFragmentArgs

class OtpEntryFragmentDirections private constructor() {
    private data class ActionOtpEntryToEnterPhoneNumber(val args: PhoneNumberFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_otp_entry_to_enter_phone_number
        override fun getArguments() = args.toBundle()
    }

    companion object {
        /**
         * allowPhoneEditing keeps its default of true, so the phone step lets the user type a
         * number.
         */
        fun actionOtpEntryToEnterPhoneNumber(
            session: AXSAccessToken?,
            loginHash: String?,
            otpType: AXSOtpType,
            phoneNumber: AXSAccountPhoneNumber? = null
        ): NavDirections = ActionOtpEntryToEnterPhoneNumber(PhoneNumberFragmentArgs(otpType, session, loginHash, phoneNumber = phoneNumber))
    }
}
