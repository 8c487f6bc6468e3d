package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.resale.TmxPostingDetailsResponseBody.TmxPostingItem

/** Turns resale postings into tickets of the event's list, marked with their posting status. */
class TicketPostingMapper {
    fun map(postings: List<TmxPostingItem>): List<TmxEventTicketsResponseBody.EventTicket> =
        postings.map { posting ->
            TmxEventTicketsResponseBody.EventTicket().apply {
                mTicketId = posting.mTicketId
                mEventId = posting.mEventId
                mSectionLabel = posting.mSectionLabel
                mRowLabel = posting.mRowLabel
                mSeatLabel = posting.mSeatLabel
                mPostingStatus = posting.mStatus
            }
        }
}
