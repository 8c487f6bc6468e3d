/*
 * A local store for an event's tickets. Loading and saving each take the event plus an order id, a
 * member id and a ticket type, and both suspend, so callers must run inside a coroutine.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.eventlist.TmxEventListModel.EventInfo
import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody.EventTicket

interface TicketsLocalRepository {
    suspend fun loadTickets(eventInfo: EventInfo, orderId: String, memberId: String, ticketType: String): List<EventTicket>

    suspend fun persistTickets(eventInfo: EventInfo, tickets: List<EventTicket>, orderId: String, memberId: String, ticketType: String): Boolean
}
