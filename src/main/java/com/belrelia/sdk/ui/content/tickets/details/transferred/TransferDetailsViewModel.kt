package com.belrelia.sdk.ui.content.tickets.details.transferred

import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.models.AXSTransferRecipient
import com.belrelia.sdk.ui.content.auth.base.otp.OtpProtectedActionBaseViewModel
import com.belrelia.sdk.usecases.user.tickets.GetCachedOrderHistory

/**
 * The model of one transfer's screen: the order (found by its uniqueOrderId in the order history
 * last loaded), the tickets of the transfer and their recipient.
 */
abstract class TransferDetailsViewModel(
    orderId: String,
    getCachedOrderHistory: GetCachedOrderHistory,
) : OtpProtectedActionBaseViewModel() {

    val order: AXSOrder = getCachedOrderHistory(GetCachedOrderHistory.Request()).data?.history?.orders
        ?.firstOrNull { it.uniqueOrderId == orderId }
        ?: error("No order $orderId in the order history")

    abstract val tickets: List<AXSTicket>

    abstract val recipient: AXSTransferRecipient
}
