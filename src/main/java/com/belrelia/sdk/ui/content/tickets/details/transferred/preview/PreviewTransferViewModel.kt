package com.belrelia.sdk.ui.content.tickets.details.transferred.preview

import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.models.AXSTransferRecipient
import com.belrelia.sdk.ui.content.tickets.details.transferred.TransferDetailsViewModel
import com.belrelia.sdk.usecases.user.tickets.GetCachedOrderHistory
import com.belrelia.sdk.usecases.user.tickets.transfer.TransferTickets

/** A transfer about to be made: the chosen tickets of the order, to [recipient]. */
class PreviewTransferViewModel(
    orderId: String,
    ticketIds: Array<String>,
    override val recipient: AXSTransferRecipient,
    getCachedOrderHistory: GetCachedOrderHistory,
    private val transferTickets: TransferTickets,
    /** The help page shown when the server turns the transfer away as coming from a blocked client. */
    val helpUrl: String,
) : TransferDetailsViewModel(orderId, getCachedOrderHistory) {

    override val tickets: List<AXSTicket> = order.tickets.filter { it.id in ticketIds }

    /** Sends the tickets; [otpCookie] is the proof of the OTP step when the server asked for one. */
    fun transfer(otpCookie: String? = null) = runProtectedOperation {
        transferTickets.invokeAsync(TransferTickets.Request(order, tickets, recipient, otpCookie))
    }
}
