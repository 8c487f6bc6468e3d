/*
 * Fetches an event's posting items through a suspending call; the result is either an error string
 * or a list that may be null.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.resale.TmxPostingDetailsResponseBody
import com.dranotix.presencesdk.util.Either

interface TicketPostingsRepository {
    suspend fun fetchPostingTickets(eventId: String): Either<String, List<TmxPostingDetailsResponseBody.TmxPostingItem>?>
}
