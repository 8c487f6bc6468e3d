/*
 * Builds the navigation directions, with no arguments, for one action id. The private constructor
 * means callers use only the companion factory.
 */
package com.belrelia.sdk.ui.content.account.info.password.create

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrelia.sdk.ui.R

class CreatePasswordFragmentDirections private constructor() {
  companion object {
    fun actionAxsCreatePasswordBackToAccountInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_axs_create_password_back_to_account_info)
  }
}
