/*
 * Hears an event-tickets load: the tickets, or a nullable error message.
 */
package com.dranotix.presencesdk

import com.dranotix.presencesdk.event_tickets.PSDKEventTicket

interface EventTicketsListener {
    fun onEventTicketsSuccess(eventTickets: List<PSDKEventTicket>)

    fun onEventTicketsFailure(errorMessage: String?)
}
