/*
 * Builds the dashboard's action to the in-app web page, wrapping the address and a title in
 * WebPageFragmentArgs.
 */
package com.belrelia.sdk.ui.content.account.fanaccount

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.content.other.WebPageFragmentArgs

class FADashboardFragmentDirections private constructor() {
    private data class ActionAxsFaDashboardToWebPage(val args: WebPageFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_fa_dashboard_to_web_page
        override fun getArguments(): Bundle = args.toBundle()
    }

    companion object {
        /**
         * title defaults to an empty string when the caller passes none.
         */
        fun actionAxsFaDashboardToWebPage(url: String, title: String = ""): NavDirections =
            ActionAxsFaDashboardToWebPage(WebPageFragmentArgs(url, title))
    }
}
