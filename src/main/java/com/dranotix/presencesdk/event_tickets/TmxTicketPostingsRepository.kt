package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.resale.TmxPostingDetailsResponseBody
import com.dranotix.presencesdk.util.Either
import kotlinx.coroutines.CancellationException

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * @suppress
 * An interface to the Ticket Posting API layer.
 */
class TmxTicketPostingsRepository(
    private val service: Service
) : TicketPostingsRepository {

    /**
     * @suppress
     * Gets current posting tickets array based on eventId argument.
     * @param eventId   this argument is for getting posting tickets exactly based on event.
     * @return returns the either result with the list of posting tickets or an error message
     */
    override suspend fun fetchPostingTickets(eventId: String): Either<String, List<TmxPostingDetailsResponseBody.TmxPostingItem>> {
        // Cancellation is rethrown; any other exception from the call, whether network or parsing,
        // becomes an error carrying its message instead of being thrown to the caller.
        return try {
            // The event id is sent as the event_id query parameter.
            Either.Data(service.getPostingTickets(eventId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Either.Error(e.message ?: "")
        }
    }

    /**
     * @suppress
     * Ticket Posting API
     *
     * a GET service method for a posting ticket data.
     */
    interface Service {
        /**
         * Every posting request carries this fixed header, whatever the event id.
         */
        @Headers("isArchtics: true")
        @GET("postings/postings")
        suspend fun getPostingTickets(
            @Query("event_id") eventId: String
        ): List<TmxPostingDetailsResponseBody.TmxPostingItem>
    }
}
