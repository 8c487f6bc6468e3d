/*
 * Builds ticket entries from transfer detail items so that sent transfers can appear in an event's
 * ticket list. Each entry takes its event id from the event rather than from the transfer.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.eventlist.TmxEventListModel
import com.dranotix.presencesdk.transfer.TmxTransferDetailsResponseBody.TmxTransferDetailItem

/** Turns sent transfers into tickets of the event's list, marked with their transfer status. */
class TicketTransferMapper {
    fun map(eventInfo: TmxEventListModel.EventInfo, transfers: List<TmxTransferDetailItem>): List<TmxEventTicketsResponseBody.EventTicket> =
        transfers.map { transfer ->
            TmxEventTicketsResponseBody.EventTicket().apply {
                mTicketId = transfer.mTicketId
                mEventId = eventInfo.mEventId
                mOrderId = transfer.mOrderId
                mSectionLabel = transfer.mSectionLabel
                mRowLabel = transfer.mRowLabel
                mSeatLabel = transfer.mSeatLabel
                mTransferStatus = transfer.mStatus
                // Every mapped item counts as exactly one sent transfer; no count from the
                // transfer item is read.
                mTransferSentCount = 1
            }
        }
}
