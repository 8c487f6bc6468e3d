/*
 * Builds the navigation directions of the auth start screen: sign-in and sign-up carry no
 * arguments, and the OTP action is handed to the graph-wide one.
 */
package com.belrelia.sdk.ui.content.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrelia.sdk.models.AXSAccountPhoneNumber
import com.belrelia.sdk.ui.AxsAuthDirections
import com.belrelia.sdk.ui.R

class AuthFragmentDirections private constructor() {
  companion object {
    fun actionAxsAuthToSignIn(): NavDirections = ActionOnlyNavDirections(R.id.action_axs_auth_to_sign_in)

    fun actionAxsAuthToSignUp(): NavDirections = ActionOnlyNavDirections(R.id.action_axs_auth_to_sign_up)

    /**
     * A null phone number is passed through as it is.
     */
    fun actionAuthToOtp(phoneNumber: AXSAccountPhoneNumber? = null): NavDirections =
        AxsAuthDirections.actionAuthToOtp(phoneNumber)
  }
}
