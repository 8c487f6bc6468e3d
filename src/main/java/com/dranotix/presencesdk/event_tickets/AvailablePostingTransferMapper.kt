package com.dranotix.presencesdk.event_tickets

/**
 * Splits out the tickets the user may still sell (not posted, not resold elsewhere) and send (not
 * already in a transfer); voided orders allow neither.
 */
class AvailablePostingTransferMapper {
    fun getAvailablePostingTransferTickets(tickets: List<TmxEventTicketsResponseBody.EventTicket>): TicketsFetcher.PostingTransferTickets {
        val usable = tickets.filter { !it.isVoidedOrder }
        return TicketsFetcher.PostingTransferTickets(
            postingTickets = usable.filter { it.mPostingStatus.isNullOrBlank() && !it.mThirdPartyResale && it.mTransferStatus.isNullOrBlank() },
            transferTickets = usable.filter { it.mTransferStatus.isNullOrBlank() && it.mPostingStatus.isNullOrBlank() }
        )
    }
}
