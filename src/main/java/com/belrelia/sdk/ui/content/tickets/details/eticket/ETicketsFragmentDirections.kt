/*
 * Builds the navigation actions that leave the e-tickets screen. Each private class pairs one
 * action id with the bundle of its target's arguments. The companion's factories are the only way
 * to create them, and they wrap the plain values in those argument classes. The data classes
 * compare equal when their arguments do.
 */
package com.belrelia.sdk.ui.content.tickets.details.eticket

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.content.other.WebPageFragmentArgs
import com.belrelia.sdk.ui.content.tickets.details.listed.review.ReviewListingFragmentArgs
import com.belrelia.sdk.ui.content.tickets.recipient.TicketRecipientFragmentArgs
import com.belrelia.sdk.ui.content.tickets.sell.SellTicketsFragmentArgs

/**
 * The private constructor keeps the class a namespace for the companion factories.
 */
class ETicketsFragmentDirections private constructor() {
    private data class ActionAxsETicketsToTicketRecipient(val args: TicketRecipientFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_e_tickets_to_ticket_recipient
        override fun getArguments() = args.toBundle()
    }

    private data class ActionAxsETicketsToReviewListing(val args: ReviewListingFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_e_tickets_to_review_listing
        override fun getArguments() = args.toBundle()
    }

    private data class ActionAxsETicketsToSellTickets(val args: SellTicketsFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_e_tickets_to_sell_tickets
        override fun getArguments() = args.toBundle()
    }

    private data class ActionAxsETicketsToWebPage(val args: WebPageFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_e_tickets_to_web_page
        override fun getArguments() = args.toBundle()
    }

    /**
     * An object, since the account confirmation takes no arguments; each call hands out a new
     * empty bundle.
     */
    private object ActionAxsETicketsToConfirmTestAccount : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_e_tickets_to_confirm_test_account
        override fun getArguments() = Bundle()
    }

    companion object {
        fun actionAxsETicketsToSellTickets(orderId: String): NavDirections =
            ActionAxsETicketsToSellTickets(SellTicketsFragmentArgs(orderId))

        fun actionAxsETicketsToConfirmTestAccount(): NavDirections = ActionAxsETicketsToConfirmTestAccount

        /**
         * The title defaults to an empty string when only a page address is known.
         */
        fun actionAxsETicketsToWebPage(url: String, title: String = ""): NavDirections =
            ActionAxsETicketsToWebPage(WebPageFragmentArgs(url, title))

        fun actionAxsETicketsToReviewListing(orderId: String, listingId: String): NavDirections =
            ActionAxsETicketsToReviewListing(ReviewListingFragmentArgs(orderId, listingId))

        /**
         * share defaults to false, which the fragment uses for a transfer; the share button passes
         * true.
         */
        fun actionAxsETicketsToTicketRecipient(orderId: String, share: Boolean = false): NavDirections =
            ActionAxsETicketsToTicketRecipient(TicketRecipientFragmentArgs(orderId, share))
    }
}
