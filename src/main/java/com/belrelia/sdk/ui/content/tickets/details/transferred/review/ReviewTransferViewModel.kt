package com.belrelia.sdk.ui.content.tickets.details.transferred.review

import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.models.AXSTransferRecipient
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.tickets.details.transferred.TransferDetailsViewModel
import com.belrelia.sdk.usecases.user.tickets.GetCachedOrderHistory
import com.belrelia.sdk.usecases.user.tickets.transfer.RecallTransfer

/**
 * A transfer already made: the order's tickets transferred to [recipientEmail]. While it is pending
 * (the recipient hasn't accepted, so it has an action id) it can be recalled.
 */
class ReviewTransferViewModel(
    orderId: String,
    recipientEmail: String,
    getCachedOrderHistory: GetCachedOrderHistory,
    private val recallTransfer: RecallTransfer,
) : TransferDetailsViewModel(orderId, getCachedOrderHistory) {

    override val tickets: List<AXSTicket> = order.tickets.filter {
        it.status == AXSTicket.Status.Transferred && it.transferRecipient?.email.equals(recipientEmail, true)
    }

    override val recipient: AXSTransferRecipient =
        tickets.firstNotNullOfOrNull { it.transferRecipient } ?: AXSTransferRecipient(null, null, recipientEmail)

    private var recalled = false

    val pending: Boolean get() = !recalled && recipient.transferActionId != null

    /** The recall: running, then true when done, false when it failed. */
    val loader = LoadableLiveData<Boolean>(null)

    fun recall() {
        val ids = tickets.mapNotNull { it.transferRecipient?.transferActionId }.distinct()
        loader.load(scope) {
            recallTransfer.invokeAsync(RecallTransfer.Request(order, ids)).success.also { recalled = it }
        }
    }
}
