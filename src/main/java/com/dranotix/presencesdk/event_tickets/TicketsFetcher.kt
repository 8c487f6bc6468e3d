/*
 * Loads an event's tickets as either an error string or a Response, and builds the concrete
 * fetcher for that event. Factory.create first builds the shared dependencies once: a backend
 * repository chosen by TicketsFetcherRepository.Factory, one transfer service, a file-backed local
 * ticket store, an additional-info fetcher, four mappers and the secure entry clock. It then hands
 * them to a host or an Archtics fetcher, depending on eventInfo.mIsHostEvent. The Archtics path
 * also builds a postings repository from the same Retrofit instance and reads stored Archtics
 * member info through UserInfoManager. The companion exposes the property name of the ticket list
 * in the response body.
 */
package com.dranotix.presencesdk.event_tickets

import android.content.Context
import com.dranotix.presence.time.SecureEntryClock
import com.dranotix.presencesdk.datastore.TmxListDataStorage
import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.presencesdk.event_tickets.details.additional_info.TmxAdditionalInfoRepository
import com.dranotix.presencesdk.eventlist.TmxEventListModel.EventInfo
import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.login.TMLoginApi
import com.dranotix.presencesdk.login.UserInfoManager
import com.dranotix.presencesdk.util.CommonUtils
import com.dranotix.presencesdk.util.Either
import retrofit2.Retrofit

interface TicketsFetcher {

    /**
     * Every field is nullable and defaults to null, so a Response can be built with only the parts
     * a given fetch produced.
     */
    data class Response(
        val eventInfo: EventInfo? = null,
        val ticketInfoList: List<EventTicket>? = null,
        val resealableTickets: List<EventTicket>? = null,
        val transferableTickets: List<EventTicket>? = null,
        val ticketToSelect: EventTicket? = null
    )

    /**
     * Unlike Response, both lists default to empty rather than null, so callers can iterate them
     * without null checks.
     */
    data class PostingTransferTickets(
        val postingTickets: List<EventTicket> = emptyList(),
        val transferTickets: List<EventTicket> = emptyList()
    )

    /**
     * The left side of Either is a plain message string, matching how repositories in this package
     * turn caught exceptions into Either.Error with the exception message.
     */
    suspend fun fetchTickets(
        eventInfo: EventInfo,
        isNfcSupported: Boolean
    ): Either<String, Response>

    /**
     * configManager is only passed on to TicketsFetcherRepository.Factory, where its market flags
     * choose the host repository.
     */
    class Factory(private val configManager: ConfigManager) {

        /**
         * The Archtics fetcher gets the postings repository, built here from retrofit, and a
         * TicketPostingMapper that the host variant lacks. Member info is read from storage when
         * the fetcher is built, so the fetcher keeps what getMemberInfoFromStorage returned at
         * that moment.
         */
        private fun createForArchtics(
            ticketsFetcherRepository: TicketsFetcherRepository,
            transferService: TicketTransferRepository.Service,
            ticketsLocalRepository: TicketsLocalRepository,
            ticketTransferMapper: TicketTransferMapper,
            eventTicketMapper: EventTicketMapper,
            voidTicketMapper: VoidTicketMapper,
            availablePostingTransferMapper: AvailablePostingTransferMapper,
            additionalInfoFetcher: AdditionalInfoFetcher,
            secureEntryClock: SecureEntryClock,
            eventDescription: String,
            context: Context,
            retrofit: Retrofit
        ) =
            ArchticsTicketsFetcher(
                ticketsFetcherRepository,
                TmxTicketPostingsRepository(retrofit.create(TmxTicketPostingsRepository.Service::class.java)),
                TmxArchticsTicketTransferRepository(transferService),
                ticketsLocalRepository,
                ticketTransferMapper,
                TicketPostingMapper(),
                eventTicketMapper,
                voidTicketMapper,
                availablePostingTransferMapper,
                additionalInfoFetcher,
                secureEntryClock,
                UserInfoManager.getInstance(context).getMemberInfoFromStorage(TMLoginApi.BackendName.ARCHTICS),
                eventDescription
            )

        /**
         * Needs no context or retrofit because the host fetcher takes no postings repository and
         * no member info.
         */
        private fun createForHost(
            ticketsFetcherRepository: TicketsFetcherRepository,
            transferService: TicketTransferRepository.Service,
            ticketsLocalRepository: TicketsLocalRepository,
            ticketTransferMapper: TicketTransferMapper,
            eventTicketMapper: EventTicketMapper,
            voidTicketMapper: VoidTicketMapper,
            availablePostingTransferMapper: AvailablePostingTransferMapper,
            additionalInfoFetcher: AdditionalInfoFetcher,
            secureEntryClock: SecureEntryClock,
            eventDescription: String
        ) =
            HostTicketsFetcher(
                ticketsFetcherRepository,
                TmxHostTicketTransferRepository(transferService),
                ticketsLocalRepository,
                ticketTransferMapper,
                eventTicketMapper,
                voidTicketMapper,
                availablePostingTransferMapper,
                additionalInfoFetcher,
                secureEntryClock,
                eventDescription
            )

        fun create(
            eventInfo: EventInfo,
            retrofit: Retrofit,
            context: Context,
            eventDescription: String
        ): TicketsFetcher {
            // For host events the repository class also depends on the configManager market flags,
            // not on the event alone.
            val ticketsFetcherRepository =
                TicketsFetcherRepository.Factory(configManager).create(eventInfo, retrofit)
            // A single service instance is shared, and each branch wraps it in its own
            // backend-specific transfer repository.
            val transferService =
                retrofit.create(TicketTransferRepository.Service::class.java)
            // Persists lists of EventTicket through TmxListDataStorage bound to the given context.
            val ticketsLocalRepository = FileTicketsLocalRepository(
                TmxListDataStorage(
                    context,
                    EventTicket::class.java
                )
            )
            val additionalInfoFetcher = AdditionalInfoFetcher(
                TmxAdditionalInfoRepository(
                    retrofit.create(TmxAdditionalInfoRepository.Service::class.java)
                )
            )
            // The mappers are created fresh on each create call, so fetchers never share mapper
            // instances.
            val ticketTransferMapper = TicketTransferMapper()
            val eventTicketMapper = EventTicketMapper()
            val voidTicketMapper = VoidTicketMapper()
            val availablePostingTransferMapper = AvailablePostingTransferMapper()
            val secureEntryClock = CommonUtils.getSecureEntryClock(context)

            // This is the same flag that TicketsFetcherRepository.Factory checks, so a host
            // fetcher is always paired with a host repository and an Archtics fetcher with the
            // Archtics one.
            return if (eventInfo.mIsHostEvent) {
                createForHost(
                    ticketsFetcherRepository,
                    transferService,
                    ticketsLocalRepository,
                    ticketTransferMapper,
                    eventTicketMapper,
                    voidTicketMapper,
                    availablePostingTransferMapper,
                    additionalInfoFetcher,
                    secureEntryClock,
                    eventDescription
                )
            } else {
                createForArchtics(
                    ticketsFetcherRepository,
                    transferService,
                    ticketsLocalRepository,
                    ticketTransferMapper,
                    eventTicketMapper,
                    voidTicketMapper,
                    availablePostingTransferMapper,
                    additionalInfoFetcher,
                    secureEntryClock,
                    eventDescription,
                    context,
                    retrofit
                )
            }

        }
    }

    companion object {
        /**
         * Because it comes from a property reference, this holds "ticketInfoList" and follows any
         * rename of that property.
         */
        val ticketInfoListName = TmxEventTicketsResponseBody::ticketInfoList.name
    }
}
