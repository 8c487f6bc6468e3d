package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.eventlist.TmxEventListModel
import com.dranotix.presencesdk.util.Either

import kotlinx.coroutines.CoroutineScope

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

class ArchticsTicketsFetcherRepository(private val service: Service): TicketsFetcherRepository {
    override suspend fun fetchTickets(
        eventInfo: TmxEventListModel.EventInfo,
        isNfcSupported: Boolean,
        coroutineScope: CoroutineScope
    ): Either<String, TmxEventTicketsResponseBody> {
        return try {
            // A null event id becomes an empty path segment rather than aborting the request.
            Either.Data(service.getTickets(eventInfo.mEventId ?: ""))
        } catch (e: Exception) {
            // Any exception, whether network or parsing, collapses into one Error with an empty
            // message.
            Either.Error("")
        }
    }

    interface Service {
        /**
         * Retrofit implements this interface; the header marks the request as Archtics.
         */
        @GET("events/securetickets/{eventId}.json")
        @Headers("isArchtics: true")
        suspend fun getTickets(@Path("eventId") eventId: String) : TmxEventTicketsResponseBody
    }
}
