/*
 * Fetches additional ticket info for one event over HTTP through a Retrofit service, and turns any
 * exception into an error result.
 */
package com.dranotix.presencesdk.event_tickets.details.additional_info

import com.dranotix.presencesdk.eventlist.TmxEventListModel
import com.dranotix.presencesdk.util.Either

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal class TmxAdditionalInfoRepository(private val service: Service) : AdditionalInfoRepository {
    /**
     * The ticket ids go into a single query value, joined with the default ", " separator, so
     * ["a", "b"] is sent as "a, b". A null event id becomes an empty path segment.
     */
    override suspend fun fetch(eventInfo: TmxEventListModel.EventInfo, ticketIds: List<String>): Either<String, List<AdditionalInfoResponseBody>?> =
        try {
            Either.Data(
                service.getAdditionalInfo(eventInfo.mEventId ?: "", ticketIds.joinToString())
            )
        } catch (exception: Exception) {
            // Every exception, whether from the network or from parsing, gives an error with an
            // empty message.
            Either.Error("")
        }

    interface Service {
        @GET("events/securetickets/{eventId}/info.json")
        suspend fun getAdditionalInfo(
            @Path(value = "eventId") eventId: String,
            @Query(value = "ticketIds[]") ticketIds: String
        ): List<AdditionalInfoResponseBody>?
    }
}
