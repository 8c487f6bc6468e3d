/*
 * Copies event-level fields onto each ticket in place. It also rebuilds the event's resale and
 * transfer counters from the tickets' status strings. Nothing is returned, and both the tickets
 * and eventInfo are changed.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.eventlist.TmxEventListModel

class EventTicketMapper {
    fun map(
        tickets: List<TmxEventTicketsResponseBody.EventTicket>,
        eventInfo: TmxEventListModel.EventInfo,
        eventDescription: String
    ) {
        // The counters are zeroed before counting. Without this, a second map call would add to
        // the totals left by the first.
        resetEventInfoCounts(eventInfo)

        tickets.forEach { ticket ->
            ticket.apply {
                mEventId = eventInfo.mEventId
                mEventName = eventInfo.mEventName
                mEventDescription = eventDescription
                mEventImageLink = eventInfo.mEventImageLink
                mIsPastEvent = eventInfo.mIsPastEvent
                mArtistId = eventInfo.mArtistId
                mArtistName = eventInfo.mArtistName
                mEventDate = eventInfo.mEventDate
                mVenue = eventInfo.mEventVenue
                mVenueDetails = eventInfo.mEventVenueDetails
                mIsF2FExchangeEnabled = eventInfo.mF2FExchangeEnabled
                mStreamingEvent = eventInfo.mStreamingEvent
                mPromoterBranding = eventInfo.mPromoterBranding
                mUseTmtt = eventInfo.mUseTmtt
            }

            computePostingStatus(eventInfo, ticket)
            computeTransferStatus(eventInfo, ticket)
        }
    }

    private fun resetEventInfoCounts(eventInfo: TmxEventListModel.EventInfo) {
        eventInfo.apply {
            mResaleCount = 0
            mResaleSoldCount = 0
            mTransferCount = 0
            mTransferCompleteCount = 0
        }
    }

    /**
     * A null status leaves everything unchanged. POSTED and PENDING POSTED count as listed. SOLD
     * adds to both the resale count and the sold count, so mResaleCount covers listed and sold
     * tickets together. Other strings are ignored. For example, tickets with POSTED, SOLD and null
     * give mResaleCount 2 and mResaleSoldCount 1.
     */
    private fun computePostingStatus(
        eventInfo: TmxEventListModel.EventInfo,
        ticket: TmxEventTicketsResponseBody.EventTicket
    ) {
        val mPostingStatus = ticket.mPostingStatus ?: return

        when(mPostingStatus) {
            "POSTED", "PENDING POSTED" -> {
                ticket.mResaleListedCount = 1
                eventInfo.mResaleCount++
            }
            "SOLD" -> {
                ticket.mResaleSoldCount = 1
                eventInfo.run {
                    mResaleCount++
                    mResaleSoldCount++
                }
            }
            else -> {}
        }
    }

    /**
     * TRANSFER COMPLETE adds one to both the complete count and the total transfer count. TRANSFER
     * PENDING adds the ticket's mTransferSentCount, which may be more than one. For example, one
     * complete ticket and one pending ticket with sent count 2 give mTransferCount 3 and
     * mTransferCompleteCount 1.
     */
    private fun computeTransferStatus(
        eventInfo: TmxEventListModel.EventInfo,
        ticket: TmxEventTicketsResponseBody.EventTicket
    ) {
        val mTransferStatus = ticket.mTransferStatus ?: return

        when(mTransferStatus) {
            "TRANSFER COMPLETE" -> {
                ticket.mTransferClaimedCount = 1
                eventInfo.run {
                    mTransferCompleteCount++
                    mTransferCount++
                }
            }
            "TRANSFER PENDING" -> {
                eventInfo.mTransferCount += ticket.mTransferSentCount
            }
            else -> {}
        }
    }
}
