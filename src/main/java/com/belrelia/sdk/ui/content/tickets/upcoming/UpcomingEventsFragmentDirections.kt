/*
 * Builds the actions that leave the upcoming-events screen. The order details, outbox and transfer
 * review take the order id through their screens' Args classes, and the review also takes the
 * recipient's e-mail. Each is wrapped in a private data class that returns those args' bundle. The
 * no-upcoming-event and dashboard actions carry no arguments, so an ActionOnlyNavDirections
 * holding just the action id serves them.
 */
package com.belrelia.sdk.ui.content.tickets.upcoming

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.content.tickets.details.eticket.ETicketsFragmentArgs
import com.belrelia.sdk.ui.content.tickets.details.outbox.OutboxFragmentArgs
import com.belrelia.sdk.ui.content.tickets.details.transferred.review.ReviewTransferFragmentArgs

class UpcomingEventsFragmentDirections private constructor() {
    private data class ActionAxsUpcomingEventsToOrderDetails(val args: ETicketsFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_upcoming_events_to_order_details
        override fun getArguments() = args.toBundle()
    }

    private data class ActionAxsUpcomingEventsToReviewTransfer(val args: ReviewTransferFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_upcoming_events_to_review_transfer
        override fun getArguments() = args.toBundle()
    }

    private data class ActionAxsUpcomingEventsToOutbox(val args: OutboxFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_upcoming_events_to_outbox
        override fun getArguments() = args.toBundle()
    }

    companion object {
        /**
         * Chosen over the order-details action when any ticket of the order has a rendered
         * barcode.
         */
        fun actionAxsUpcomingEventsToOutbox(orderId: String): NavDirections =
            ActionAxsUpcomingEventsToOutbox(OutboxFragmentArgs(orderId))

        fun actionAxsUpcomingEventsToNoUpcomingEvent(): NavDirections =
            ActionOnlyNavDirections(R.id.action_axs_upcoming_events_to_no_upcoming_event)

        fun actionAxsUpcomingEventsToFaDashboard(): NavDirections =
            ActionOnlyNavDirections(R.id.action_axs_upcoming_events_to_fa_dashboard)

        /**
         * The upcoming-events screen passes the transferred order's forwardedTo address as
         * recipientEmail.
         */
        fun actionAxsUpcomingEventsToReviewTransfer(orderId: String, recipientEmail: String): NavDirections =
            ActionAxsUpcomingEventsToReviewTransfer(ReviewTransferFragmentArgs(orderId, recipientEmail))

        fun actionAxsUpcomingEventsToOrderDetails(orderId: String): NavDirections =
            ActionAxsUpcomingEventsToOrderDetails(ETicketsFragmentArgs(orderId))
    }
}
