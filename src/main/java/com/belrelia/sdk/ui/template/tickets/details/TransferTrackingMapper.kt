/*
 * Maps an order to transfer analytics properties that hold only its total ticket count.
 */
package com.belrelia.sdk.ui.template.tickets.details

import com.belrelia.sdk.models.AXSOrder

internal object TransferTrackingMapper : (AXSOrder) -> Map<String, Any> {
    override fun invoke(order: AXSOrder) =
        mapOf("numberOfTickets" to order.totalTicketsCount)
}
