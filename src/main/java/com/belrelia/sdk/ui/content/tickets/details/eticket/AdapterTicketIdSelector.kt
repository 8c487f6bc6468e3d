/*
 * Derives a Long item id for a ticket by widening the hash code of its id.
 */
package com.belrelia.sdk.ui.content.tickets.details.eticket

import com.belrelia.sdk.models.AXSTicket

internal object AdapterTicketIdSelector : (AXSTicket) -> Long {
    override fun invoke(ticket: AXSTicket): Long {
        return ticket.id.hashCode().toLong()
    }
}
