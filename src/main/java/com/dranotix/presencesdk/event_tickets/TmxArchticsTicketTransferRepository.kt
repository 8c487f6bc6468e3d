package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.transfer.TmxTransferDetailsResponseBody.TmxTransferDetailItem
import com.dranotix.presencesdk.util.Either
import kotlinx.coroutines.CancellationException

internal class TmxArchticsTicketTransferRepository(private val service: TicketTransferRepository.Service):
    TicketTransferRepository<String> {

    override suspend fun fetchTransferTickets(input: String): Either<String, List<TmxTransferDetailItem>> {
        return try {
            // Cancellation is rethrown; any other exception from the service call becomes an Error
            // carrying its message.
            Either.Data(service.getArchticsTransferTickets(input))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Either.Error(e.message ?: "")
        }
    }
}
