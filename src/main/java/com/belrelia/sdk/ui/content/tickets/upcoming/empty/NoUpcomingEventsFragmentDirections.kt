/*
 * Builds the actions out of the no-upcoming-event screen. One goes back to the upcoming events
 * with no arguments. The other opens a web page, whose address and title travel in
 * WebPageFragmentArgs.
 */
package com.belrelia.sdk.ui.content.tickets.upcoming.empty

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.content.other.WebPageFragmentArgs

class NoUpcomingEventsFragmentDirections private constructor() {
    private data class ActionAxsNoUpcomingEventToWebPage(val args: WebPageFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_no_upcoming_event_to_web_page
        override fun getArguments(): Bundle = args.toBundle()
    }

    companion object {
        fun actionAxsNoUpcomingEventToUpcomingEvent(): NavDirections =
            ActionOnlyNavDirections(R.id.action_axs_no_upcoming_event_to_upcoming_event)

        /**
         * The title defaults to an empty string when the caller gives none.
         */
        fun actionAxsNoUpcomingEventToWebPage(url: String, title: String = ""): NavDirections =
            ActionAxsNoUpcomingEventToWebPage(WebPageFragmentArgs(url, title))
    }
}
