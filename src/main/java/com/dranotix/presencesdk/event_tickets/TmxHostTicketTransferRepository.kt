package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.transfer.TmxTransferDetailsResponseBody
import com.dranotix.presencesdk.util.Either
import kotlinx.coroutines.CancellationException

/**
 * An interface to the Host Ticket Transfers API layer.
 * @property service ticket transfer repository service
 */
class TmxHostTicketTransferRepository(
    private val service: TicketTransferRepository.Service
) : TicketTransferRepository<List<String>> {

    /**
     * @suppress
     * Gets current transfer tickets array based on orderId argument.
     *
     * @param input ticket orderId list
     * @return returns the either result with the content of the list of tickets or an error message
     */
    override suspend fun fetchTransferTickets(input: List<String>): Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>> {
        return try {
            // joinToString uses ", " by default, so ["A", "B"] is sent as "A, B" and an empty list
            // is sent as "".
            val orderIdString = input.joinToString()
            Either.Data(service.getHostTransferTickets(orderIdString))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Either.Error(e.message ?: "")
        }
    }
}
