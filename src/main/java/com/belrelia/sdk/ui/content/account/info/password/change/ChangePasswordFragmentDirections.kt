/*
 * Builds the navigation directions, with no arguments, for one action id. The private constructor
 * means callers use only the companion factory.
 */
package com.belrelia.sdk.ui.content.account.info.password.change

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrelia.sdk.ui.R

class ChangePasswordFragmentDirections private constructor() {
  companion object {
    fun actionAxsChangePasswordBackToAccountInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_axs_change_password_back_to_account_info)
  }
}
