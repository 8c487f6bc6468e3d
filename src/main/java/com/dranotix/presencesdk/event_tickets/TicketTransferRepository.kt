package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.transfer.TmxTransferDetailsResponseBody.TmxTransferDetailItem
import com.dranotix.presencesdk.util.Either
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/** The tickets of an event that are being or were transferred; the input names the event or orders. */
interface TicketTransferRepository<T> {
    suspend fun fetchTransferTickets(input: T): Either<String, List<TmxTransferDetailItem>?>

    interface Service {
        @Headers("isArchtics: true")
        @GET("events/{eventId}/transfers.json")
        suspend fun getArchticsTransferTickets(@Path("eventId") eventId: String): List<TmxTransferDetailItem>

        @GET("transfers/host.json")
        suspend fun getHostTransferTickets(@Query("orderIds[]") orderIds: String): List<TmxTransferDetailItem>
    }
}
