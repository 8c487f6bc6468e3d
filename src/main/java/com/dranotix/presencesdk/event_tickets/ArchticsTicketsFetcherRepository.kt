/*
 * Fetches an event's tickets from the web service and returns them as Either.Data, or Either.Error
 * with the exception's message. Service is the Retrofit interface that does the HTTP GET. Only
 * mEventId is read from the event info.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.eventlist.TmxEventListModel
import com.dranotix.presencesdk.util.Either

import kotlinx.coroutines.CancellationException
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
            Either.Data(service.getTickets(eventInfo.mEventId ?: ""))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception, whether network or parsing, becomes an Error carrying its
            // message, or an empty one if it has none.
            Either.Error(e.message ?: "")
        }
    }

    interface Service {
        /**
         * The event ID fills the {eventId} path segment. A fixed isArchtics: true header is sent
         * with each request.
         */
        @GET("events/securetickets/{eventId}.json")
        @Headers("isArchtics: true")
        suspend fun getTickets(@Path("eventId") eventId: String) : TmxEventTicketsResponseBody
    }
}
