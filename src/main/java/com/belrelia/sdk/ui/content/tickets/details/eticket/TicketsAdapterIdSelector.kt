/*
 * Gives each ticket a Long adapter item id from its id's hash code.
 */
package com.belrelia.sdk.ui.content.tickets.details.eticket

import com.belrelia.sdk.models.AXSTicket

internal object TicketsAdapterIdSelector : (AXSTicket) -> Long {
    override fun invoke(item: AXSTicket) = item.id.hashCode().toLong()
}
