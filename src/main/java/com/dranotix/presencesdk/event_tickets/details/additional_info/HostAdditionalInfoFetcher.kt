/*
 * Enriches an event's ticket response with additional info from an AdditionalInfoRepository and
 * pairs the result with an order id. The repository's error string passes through unchanged as
 * Either.Error. On success, EventTicketsAdditionalInfo is built from the original response body,
 * the fetched price codes are applied to it, and the rebuilt response body is returned.
 */
package com.dranotix.presencesdk.event_tickets.details.additional_info

import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.presencesdk.eventlist.TmxEventListModel
import com.dranotix.presencesdk.util.Either

internal class HostAdditionalInfoFetcher(
    private val additionalInfoRepository: AdditionalInfoRepository
) : AdditionalInfoFetcherInterface {

    /**
     * When there is no host order and no host event id, the order id is an empty string.
     */
    override suspend fun fetchAdditionalInfo(
        eventsResponseBody: TmxEventTicketsResponseBody,
        eventInfo: TmxEventListModel.EventInfo,
        ticketIds: List<String>
    ): Either<String, AdditionalInfoWithOrderId> =
        additionalInfoRepository.fetch(eventInfo, ticketIds)
            .wrap({ Either.Error(it) }, { additionalInfo ->
                Either.Data(
                    AdditionalInfoWithOrderId(
                        EventTicketsAdditionalInfo
                            .Builder(eventsResponseBody)
                            .setPriceCodes(additionalInfo)
                            .build()
                            .getResponseBody(),
                        // First host order's id, otherwise the host event id
                        eventInfo.mHostOrders?.takeIf { it.isNotEmpty() }?.get(0)?.mOrderId
                            ?: eventInfo.mHostEventId ?: ""
                    )
                )
            })
}
