/*
 * Adds extra ticket information to a list of tickets for one event. It takes the tickets from the
 * response body and picks out the IDs that match the event. It asks the repository for extra info
 * for those IDs, and merges any result into the tickets. If there is no info, the original list
 * comes back.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.event_tickets.details.additional_info.AdditionalInfoRepository
import com.dranotix.presencesdk.event_tickets.details.additional_info.EventTicketsAdditionalInfo
import com.dranotix.presencesdk.eventlist.TmxEventListModel

class AdditionalInfoFetcher(private val additionalInfoRepository: AdditionalInfoRepository) {
    suspend fun getTicketsWithAdditionalInfo(
        eventInfo: TmxEventListModel.EventInfo,
        eventId: String,
        ticketsResponseBody: TmxEventTicketsResponseBody?
    ): List<TmxEventTicketsResponseBody.EventTicket> {
        // A null response body gives an empty list. That empty list is also the fallback returned
        // by both lambdas below.
        val originalList = ticketsResponseBody?.getTickets() ?: emptyList()
        val ticketIds = TmxEventTicketsResponseBody.EventTicket
            .getTicketIdsWithSameEventId(eventId, originalList)
        // wrap is given two lambdas. The first returns the unchanged list. The second returns the
        // tickets from a rebuilt response body that carries the price codes.
        return additionalInfoRepository.fetch(eventInfo, ticketIds)
            .wrap({ originalList }, { additionalInfo ->
                if (ticketsResponseBody == null) {
                    originalList
                } else {
                    additionalInfo?.let {
                        EventTicketsAdditionalInfo.Builder(ticketsResponseBody)
                            .setPriceCodes(it)
                            .build()
                            ?.responseBody?.tickets
                    } ?: originalList
                }
            })
    }
}
