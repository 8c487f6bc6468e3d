/*
 * Navigation actions from sign-up: back to sign-in without arguments, and on to a web page with a
 * URL and a title.
 */
package com.belrelia.sdk.ui.content.auth.signup

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrelia.sdk.ui.R

class SignUpFragmentDirections private constructor() {
  private data class ActionAxsSignUpToWebPage(
    val url: String,
    val title: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_axs_sign_up_to_web_page

    /**
     * The bundle keys "url" and "title" must match the arguments the web page destination reads.
     * The title defaults to an empty string.
     */
    override fun getArguments(): Bundle = Bundle().apply {
      putString("url", url)
      putString("title", title)
    }
  }

  companion object {
    fun actionAxsSignUpToSignIn(): NavDirections = ActionOnlyNavDirections(R.id.action_axs_sign_up_to_sign_in)

    fun actionAxsSignUpToWebPage(url: String, title: String = ""): NavDirections = ActionAxsSignUpToWebPage(url, title)
  }
}
