/*
 * Builds navigation actions for the About screen: one goes to the web page destination with a url
 * and a title, and the other goes back to My Account through the shared account directions.
 */
package com.belrelia.sdk.ui.content.account.about

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belrelia.sdk.ui.AxsMyAccountDirections
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.content.account.AXSAccountNotification

class AccountAboutFragmentDirections private constructor() {
  /**
   * The arguments are stored under the keys "url" and "title", so the receiving destination must
   * read these exact keys. When no title is given it is an empty string.
   */
  private data class ActionAxsAccountAboutToWebPage(
    val url: String,
    val title: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_axs_account_about_to_web_page

    override fun getArguments(): Bundle {
        return Bundle().apply {
          putString("url", url)
          putString("title", title)
        }
      }
  }

  companion object {
    fun actionAxsGlobalBackToMyAccount(notification: AXSAccountNotification =
        AXSAccountNotification.None): NavDirections = AxsMyAccountDirections.actionAxsGlobalBackToMyAccount(notification)

    fun actionAxsAccountAboutToWebPage(url: String, title: String = ""): NavDirections =
        ActionAxsAccountAboutToWebPage(url, title)
  }
}
