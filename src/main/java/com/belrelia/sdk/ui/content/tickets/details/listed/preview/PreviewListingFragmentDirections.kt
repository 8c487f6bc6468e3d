/*
 * Builds the one action from the listing preview to a web page, packing the address into the web
 * page's arguments; the private constructor leaves the companion factory as the only entry.
 */
package com.belrelia.sdk.ui.content.tickets.details.listed.preview

import androidx.navigation.NavDirections
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.content.other.WebPageFragmentArgs

class PreviewListingFragmentDirections private constructor() {
    private data class ActionAxsPreviewListingToWebPage(val args: WebPageFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_preview_listing_to_web_page
        override fun getArguments() = args.toBundle()
    }

    companion object {
        fun actionAxsPreviewListingToWebPage(url: String): NavDirections = ActionAxsPreviewListingToWebPage(WebPageFragmentArgs(url))
    }
}
