/*
 * Stores a list of posting items under an event id; the call suspends while it works.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.resale.TmxPostingDetailsResponseBody.TmxPostingItem

interface PostingLocalRepository {
    suspend fun persistTickets(tickets: List<TmxPostingItem>, eventId: String)
}
