/*
 * Builds the navigation actions that leave the account info screen. The password change and
 * creation actions carry no arguments and use ActionOnlyNavDirections. The phone number and OTP
 * actions wrap their values in arguments classes whose bundles become the action's arguments.
 */
package com.belrelia.sdk.ui.content.account.info

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrelia.sdk.models.AXSOtpType
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.content.account.info.phone.ChangePhoneNumberFragmentArgs
import com.belrelia.sdk.ui.content.auth.otp.phone.PhoneNumberFragmentArgs

class AccountInfoFragmentDirections private constructor() {
  private data class ActionAxsAccountInfoToPhoneNumber(val args: ChangePhoneNumberFragmentArgs) : NavDirections {
    override fun getActionId(): Int = R.id.action_axs_account_info_to_phone_number

    override fun getArguments() = args.toBundle()
  }

  private data class ActionAxsAccountInfoToOtp(val args: PhoneNumberFragmentArgs) : NavDirections {
    override fun getActionId(): Int = R.id.action_axs_account_info_to_otp

    override fun getArguments() = args.toBundle()
  }

  companion object {
    fun actionAxsAccountInfoToChangePassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_axs_account_info_to_change_password)

    fun actionAxsAccountInfoToCreatePassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_axs_account_info_to_create_password)

    /**
     * The number and the calling code are passed separately, as AccountInfoViewModel keeps them:
     * the number without its calling code, e.g. "7700900123" with 44.
     */
    fun actionAxsAccountInfoToPhoneNumber(phone: String, countryCode: Int): NavDirections =
        ActionAxsAccountInfoToPhoneNumber(ChangePhoneNumberFragmentArgs(phone, countryCode))

    /**
     * type tells the OTP steps which kind of one-time password to request.
     */
    fun actionAxsAccountInfoToOtp(type: AXSOtpType): NavDirections =
        ActionAxsAccountInfoToOtp(PhoneNumberFragmentArgs(type))
  }
}
