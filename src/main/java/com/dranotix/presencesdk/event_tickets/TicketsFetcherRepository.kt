/*
 * Fetches the raw ticket response body for an event and picks the backend implementation. Non-host
 * events use the Archtics service. Host events use either the bulk or the one-by-one host
 * repository, depending on the market flags. Each create call builds a new Retrofit service
 * instance.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.eventlist.TmxEventListModel.EventInfo
import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.util.Either
import kotlinx.coroutines.CoroutineScope
import retrofit2.Retrofit

interface TicketsFetcherRepository {

    suspend fun fetchTickets(eventInfo: EventInfo, isNfcSupported: Boolean = false, coroutineScope: CoroutineScope): Either<String, TmxEventTicketsResponseBody>

    class Factory(private val configManager: ConfigManager) {

        private fun createForArchtics(retrofit: Retrofit) =
            ArchticsTicketsFetcherRepository(
                retrofit.create(ArchticsTicketsFetcherRepository.Service::class.java)
            )

        // Both host variants take the same HostTicketsFetcherRepository.Service, so the market
        // only decides which class drives it. When neither isUk nor isMx is set,
        // OneByOneHostTicketsFetcherRepo is used.
        private fun createForHost(retrofit: Retrofit): TicketsFetcherRepository {
            val service = retrofit.create(HostTicketsFetcherRepository.Service::class.java)
            // UK and MX use the bulk host repository, other markets fetch one by one
            return if (configManager.isUk || configManager.isMx) HostTicketsFetcherRepository(service) else OneByOneHostTicketsFetcherRepo(service)
        }

        fun create(eventInfo: EventInfo, retrofit: Retrofit) =
            if (eventInfo.mIsHostEvent) createForHost(retrofit) else createForArchtics(retrofit)

    }
}
