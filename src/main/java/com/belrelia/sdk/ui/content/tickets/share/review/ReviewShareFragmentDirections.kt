/*
 * Offers the one action from the share review to the one-time-password step. It passes the OTP
 * type in PhoneNumberFragmentArgs. Being a data class, two actions with the same type compare
 * equal.
 */
package com.belrelia.sdk.ui.content.tickets.share.review

import androidx.navigation.NavDirections
import com.belrelia.sdk.models.AXSOtpType
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.content.auth.otp.phone.PhoneNumberFragmentArgs

class ReviewShareFragmentDirections private constructor() {
    private data class ActionAxsReviewShareToOtp(val args: PhoneNumberFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_review_share_to_otp
        override fun getArguments() = args.toBundle()
    }

    companion object {
        fun actionAxsReviewShareToOtp(type: AXSOtpType): NavDirections =
            ActionAxsReviewShareToOtp(PhoneNumberFragmentArgs(type))
    }
}
