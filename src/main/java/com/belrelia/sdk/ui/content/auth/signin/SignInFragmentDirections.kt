/*
 * Navigation actions from the sign-in screen to forgot-password and to sign-up. Neither action
 * carries arguments, and the private constructor leaves the companion as the only entry point.
 */
package com.belrelia.sdk.ui.content.auth.signin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrelia.sdk.ui.R

class SignInFragmentDirections private constructor() {
  companion object {
    fun actionAxsSignInToForgotPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_axs_sign_in_to_forgot_password)

    fun actionAxsSignInToSignUp(): NavDirections = ActionOnlyNavDirections(R.id.action_axs_sign_in_to_sign_up)
  }
}
