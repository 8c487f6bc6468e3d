/*
 * Contract for fetching additional-info response bodies for chosen tickets of an event; a success
 * may carry a null list.
 */
package com.dranotix.presencesdk.event_tickets.details.additional_info

import com.dranotix.presencesdk.eventlist.TmxEventListModel
import com.dranotix.presencesdk.util.Either

interface AdditionalInfoRepository {
    suspend fun fetch(
        eventInfo: TmxEventListModel.EventInfo,
        ticketIds: List<String>
    ): Either<String, List<AdditionalInfoResponseBody>?>
}
