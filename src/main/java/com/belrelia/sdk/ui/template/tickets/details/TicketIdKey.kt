/*
 * Derives a Long key for a ticket by widening its id's hash code, so equal ids always share a key
 * and different ids can collide.
 */
package com.belrelia.sdk.ui.template.tickets.details

import com.belrelia.sdk.models.AXSTicket

internal object TicketIdKey : Function1<AXSTicket, Long> {
    override fun invoke(ticket: AXSTicket): Long {
        return ticket.id.hashCode().toLong()
    }
}
