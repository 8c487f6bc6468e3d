/*
 * Fetches a host event's secure tickets over HTTP and wraps either the parsed response or a
 * failure message in Either. It gathers the event's host order ids and legacy order ids into query
 * parameters, then calls the nested Retrofit Service endpoint. The coroutine scope parameter is
 * not used here.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.eventlist.TmxEventListModel.EventInfo
import com.dranotix.presencesdk.util.Either
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

class HostTicketsFetcherRepository(
    private val service: Service
) : TicketsFetcherRepository {

    override suspend fun fetchTickets(
        eventInfo: EventInfo,
        isNfcSupported: Boolean,
        coroutineScope: CoroutineScope
    ): Either<String, TmxEventTicketsResponseBody> {
        // Cancellation is rethrown; any other exception from building or sending the request
        // becomes Either.Error carrying the exception's message, or an empty one if it has none.
        return try {
            val hostKeys = mutableMapOf<String, String>()
            val hostSecureIds = mutableListOf<String>()
            val hostLegacyOrderIds = mutableListOf<String>()

            // An order missing either id contributes only the other one; with no host orders, both
            // lists stay empty.
            eventInfo.mHostOrders?.forEach {
                it.mOrderId?.let { orderId -> hostSecureIds.add(orderId) }
                it.mLegacyOrderId?.let { legacyOrderId ->
                    hostLegacyOrderIds.add(
                        legacyOrderId
                    )
                }
            }
            // joinToString uses its default ", " separator, so ids "A" and "B" become "A, B", and
            // an empty list gives an empty value.
            hostKeys["orderIds[]"] = hostSecureIds.joinToString()
            hostKeys["tapOrderIds[]"] = hostLegacyOrderIds.joinToString()
            hostKeys["tapEventIds[]"] = eventInfo.tapEventId ?: ""
            hostKeys["nfcCapableDevice"] = isNfcSupported.toString()

            // A null event id is passed as an empty path segment.
            Either.Data(
                data = service.getTickets(
                    eventInfo.mEventId ?: "",
                    hostKeys
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Either.Error(e.message ?: "")
        }
    }

    interface Service {
        @GET("events/securetickets/{eventId}.json")
        suspend fun getTickets(
            @Path("eventId") eventId: String,
            @QueryMap options: Map<String, String>
        ): TmxEventTicketsResponseBody
    }
}
