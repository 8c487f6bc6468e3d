/*
 * A suspending contract that stores an event's transfer detail items under that event's id, so
 * callers must run it from a coroutine.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.transfer.TmxTransferDetailsResponseBody.TmxTransferDetailItem

interface TransferLocalRepository {
    suspend fun persistTickets(tickets: List<TmxTransferDetailItem>, eventId: String)
}
