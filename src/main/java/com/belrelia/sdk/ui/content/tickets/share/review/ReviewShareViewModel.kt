package com.belrelia.sdk.ui.content.tickets.share.review

import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.ui.content.auth.base.otp.OtpProtectedActionBaseViewModel
import com.belrelia.sdk.usecases.user.tickets.GetCachedOrderHistory
import com.belrelia.sdk.usecases.user.tickets.transfer.ShareTickets

/** The e-tickets [ticketIds] of the order [orderId] about to be shared with [email]. */
class ReviewShareViewModel(
    orderId: String,
    ticketIds: Array<String>,
    val firstName: String,
    val lastName: String,
    val email: String,
    getCachedOrderHistory: GetCachedOrderHistory,
    private val shareTickets: ShareTickets,
) : OtpProtectedActionBaseViewModel() {

    val order: AXSOrder = getCachedOrderHistory(GetCachedOrderHistory.Request()).data?.history?.orders
        ?.firstOrNull { it.uniqueOrderId == orderId }
        ?: error("No order $orderId in the order history")

    val tickets: List<AXSTicket> = order.tickets.filter { it.id in ticketIds }

    /** Shares the tickets; [otpCookie] is the proof of the OTP step when the server asked for one. */
    fun share(otpCookie: String? = null) = runProtectedOperation {
        shareTickets.invokeAsync(
            ShareTickets.Request(order.region.regionId.toString(), order, tickets, firstName, lastName, email, otpCookie)
        )
    }
}
