/*
 * Builds the navigation step from the transfer preview to the OTP phone number screen, passing
 * only the OTP type.
 */
package com.belrelia.sdk.ui.content.tickets.details.transferred.preview

import androidx.navigation.NavDirections
import com.belrelia.sdk.models.AXSOtpType
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.content.auth.otp.phone.PhoneNumberFragmentArgs

class PreviewTransferFragmentDirections private constructor() {
    /**
     * Takes its action id from the navigation resources and its arguments from
     * PhoneNumberFragmentArgs.
     */
    private data class ActionAxsPreviewTransferToOtp(val args: PhoneNumberFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_preview_transfer_to_otp
        override fun getArguments() = args.toBundle()
    }

    companion object {
        fun actionAxsPreviewTransferToOtp(type: AXSOtpType): NavDirections =
            ActionAxsPreviewTransferToOtp(PhoneNumberFragmentArgs(type))
    }
}
