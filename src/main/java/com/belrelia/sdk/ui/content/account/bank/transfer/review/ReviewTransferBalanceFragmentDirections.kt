/*
 * Builds the action from the transfer review into the one-time password steps. The OTP type goes
 * into PhoneNumberFragmentArgs, whose bundle becomes the action's arguments.
 */
package com.belrelia.sdk.ui.content.account.bank.transfer.review

import androidx.navigation.NavDirections
import com.belrelia.sdk.models.AXSOtpType
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.content.auth.otp.phone.PhoneNumberFragmentArgs

class ReviewTransferBalanceFragmentDirections private constructor() {
    private data class ActionAxsReviewTransferBalanceToOtp(val args: PhoneNumberFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_review_transfer_balance_to_otp
        override fun getArguments() = args.toBundle()
    }

    companion object {
        /**
         * type is the only argument the OTP destination receives from here.
         */
        fun actionAxsReviewTransferBalanceToOtp(type: AXSOtpType): NavDirections =
            ActionAxsReviewTransferBalanceToOtp(PhoneNumberFragmentArgs(type))
    }
}
