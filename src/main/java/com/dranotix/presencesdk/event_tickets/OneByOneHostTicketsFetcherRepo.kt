/*
 * Fetches an event's host tickets with one service request per host order, all run concurrently in
 * the caller's scope. It then merges the tickets and voided orders of every answer into one body.
 * A failure becomes an error string, while cancellation still propagates.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.eventlist.TmxEventListModel.EventInfo
import com.dranotix.presencesdk.util.Either
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Host tickets fetched one order at a time (markets whose API takes a single order per request),
 * the answers joined into one body.
 */
class OneByOneHostTicketsFetcherRepo(private val service: HostTicketsFetcherRepository.Service) : TicketsFetcherRepository {
    override suspend fun fetchTickets(eventInfo: EventInfo, isNfcSupported: Boolean, coroutineScope: CoroutineScope): Either<String, TmxEventTicketsResponseBody> =
        try {
            // With no host orders, no requests are made and the merged body is empty.
            val bodies = eventInfo.mHostOrders.orEmpty().map { order ->
                coroutineScope.async {
                    service.getTickets(eventInfo.mEventId ?: "", mapOf(
                        "orderIds[]" to order.mOrderId.orEmpty(),
                        "tapOrderIds[]" to order.mLegacyOrderId.orEmpty(),
                        "tapEventIds[]" to (eventInfo.tapEventId ?: ""),
                        "nfcCapableDevice" to isNfcSupported.toString()))
                }
            }.awaitAll()
            Either.Data(TmxEventTicketsResponseBody().apply {
                tickets = bodies.flatMap { it.tickets.orEmpty() }.toMutableList()
                voidedOrders = bodies.flatMap { it.voidedOrders.orEmpty() }.toMutableList()
            })
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the scope still stops the coroutine instead of being
            // reported as an error.
            throw e
        } catch (e: Exception) {
            // A failed request surfaces through awaitAll; an exception without a message yields an
            // empty error string.
            Either.Error(e.message ?: "")
        }
}
