/*
 * Loads additional ticket info through an AdditionalInfoRepository. It rebuilds the given event
 * tickets response with price codes taken from the repository's response bodies.
 */
package com.dranotix.presencesdk.event_tickets.details.additional_info

import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.presencesdk.eventlist.TmxEventListModel
import com.dranotix.presencesdk.util.Either

class ArchticsAdditionalInfoFetcher(
    private val additionalInfoRepository: AdditionalInfoRepository
) : AdditionalInfoFetcherInterface {

    override suspend fun fetchAdditionalInfo(
        eventsResponseBody: TmxEventTicketsResponseBody,
        eventInfo: TmxEventListModel.EventInfo,
        ticketIds: List<String>
    ): Either<String, AdditionalInfoWithOrderId> {
        // Repository errors pass through with their message unchanged. On success the bodies,
        // which may be null, go to the builder as price codes, and the result's order id is always
        // empty.
        return additionalInfoRepository.fetch(eventInfo, ticketIds).wrap<Either<String, AdditionalInfoWithOrderId>>(
            {
                Either.Error(it)
            },
            { responseBodies ->
                val additionalInfo = EventTicketsAdditionalInfo.Builder(eventsResponseBody)
                    .setPriceCodes(responseBodies)
                    .build()
                Either.Data(
                    AdditionalInfoWithOrderId(
                        responseBody = additionalInfo.responseBody,
                        orderId = ""
                    )
                )
            }) as Either<String, AdditionalInfoWithOrderId>
    }
}
