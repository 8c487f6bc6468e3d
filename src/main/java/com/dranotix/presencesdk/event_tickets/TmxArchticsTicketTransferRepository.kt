package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.transfer.TmxTransferDetailsResponseBody.TmxTransferDetailItem
import com.dranotix.presencesdk.util.Either

internal class TmxArchticsTicketTransferRepository(private val service: TicketTransferRepository.Service):
    TicketTransferRepository<String> {

    override suspend fun fetchTransferTickets(input: String): Either<String, List<TmxTransferDetailItem>> {
        return try {
            // Any exception from the service call becomes an Error with no message, so callers
            // learn that it failed but not why.
            Either.Data(service.getArchticsTransferTickets(input))
        } catch (e: Exception) {
            Either.Error("")
        }
    }
}
