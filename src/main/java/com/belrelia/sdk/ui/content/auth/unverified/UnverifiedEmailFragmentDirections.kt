/*
 * Navigation action from the unverified-email screen to a web page, with the URL and title wrapped
 * in WebPageFragmentArgs.
 */
package com.belrelia.sdk.ui.content.auth.unverified

import androidx.navigation.NavDirections
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.content.other.WebPageFragmentArgs

class UnverifiedEmailFragmentDirections private constructor() {
  private data class ActionUnverifiedAccountToWebPage(val args: WebPageFragmentArgs) : NavDirections {
    override fun getActionId(): Int = R.id.action_unverified_account_to_web_page

    /**
     * The bundle comes from WebPageFragmentArgs.toBundle, so its keys follow that class.
     */
    override fun getArguments() = args.toBundle()
  }

  companion object {
    fun actionUnverifiedAccountToWebPage(url: String, title: String = ""): NavDirections =
        ActionUnverifiedAccountToWebPage(WebPageFragmentArgs(url, title))
  }
}
