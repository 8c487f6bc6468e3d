/*
 * Builds the two navigation steps out of the recipient screen. One goes to the transfer preview
 * with the recipient as a single object; the other goes to the share review with the name and
 * e-mail as separate strings. Each step pairs a fixed action id with its destination's args turned
 * into a Bundle.
 */
package com.belrelia.sdk.ui.content.tickets.recipient

import androidx.navigation.NavDirections
import com.belrelia.sdk.models.AXSTransferRecipient
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.content.tickets.details.transferred.preview.PreviewTransferFragmentArgs
import com.belrelia.sdk.ui.content.tickets.share.review.ReviewShareFragmentArgs

class TicketRecipientFragmentDirections private constructor() {
    private data class ActionAxsTicketRecipientToPreviewTransfer(val args: PreviewTransferFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_ticket_recipient_to_preview_transfer
        override fun getArguments() = args.toBundle()
    }

    /**
     * The share step passes no message; a note travels only inside the transfer step's
     * AXSTransferRecipient.
     */
    private data class ActionAxsTicketRecipientToReviewShare(val args: ReviewShareFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_ticket_recipient_to_review_share
        override fun getArguments() = args.toBundle()
    }

    companion object {
        fun actionAxsTicketRecipientToPreviewTransfer(
            orderId: String,
            ticketIds: Array<String>,
            recipient: AXSTransferRecipient
        ): NavDirections = ActionAxsTicketRecipientToPreviewTransfer(PreviewTransferFragmentArgs(orderId, ticketIds, recipient))

        /**
         * The names and e-mail are passed as given, already trimmed and checked by the recipient
         * screen.
         */
        fun actionAxsTicketRecipientToReviewShare(
            orderId: String,
            ticketIds: Array<String>,
            firstName: String,
            lastName: String,
            email: String
        ): NavDirections = ActionAxsTicketRecipientToReviewShare(ReviewShareFragmentArgs(orderId, ticketIds, firstName, lastName, email))
    }
}
