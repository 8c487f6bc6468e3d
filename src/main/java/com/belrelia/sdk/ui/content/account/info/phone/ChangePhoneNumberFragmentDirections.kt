/*
 * Builds the navigation directions from the phone number change screen to the e-mail verification
 * or the phone code verification destination; both carry the same number and calling code. Each
 * private action pairs a fixed action id with its args class. That class's toBundle supplies the
 * arguments, and the receiving screen reads them back through its fromBundle.
 */
package com.belrelia.sdk.ui.content.account.info.phone

import androidx.navigation.NavDirections
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.content.account.info.phone.code.PhoneCodeVerificationFragmentArgs
import com.belrelia.sdk.ui.content.account.info.phone.email.EmailVerificationFragmentArgs

class ChangePhoneNumberFragmentDirections private constructor() {
  private data class ActionAxsAccountPhoneChangeToEmail(val args: EmailVerificationFragmentArgs) : NavDirections {
    override fun getActionId(): Int = R.id.action_axs_account_phone_change_to_email

    override fun getArguments() = args.toBundle()
  }

  private data class ActionAxsAccountPhoneChangeToPhone(val args: PhoneCodeVerificationFragmentArgs) : NavDirections {
    override fun getActionId(): Int = R.id.action_axs_account_phone_change_to_phone

    override fun getArguments() = args.toBundle()
  }

  companion object {
    fun actionAxsAccountPhoneChangeToEmail(phone: String, countryCode: Int): NavDirections =
        ActionAxsAccountPhoneChangeToEmail(EmailVerificationFragmentArgs(phone, countryCode))

    fun actionAxsAccountPhoneChangeToPhone(phone: String, countryCode: Int): NavDirections =
        ActionAxsAccountPhoneChangeToPhone(PhoneCodeVerificationFragmentArgs(phone, countryCode))
  }
}
