/*
 * Builds the final ticket list for a host event and returns it as read back from the local store.
 * fetchTickets starts the purchased-ticket request and, unless the event uses TMTT, the transfer
 * request, so both run at once before either is awaited. It then merges the two results, enriches
 * them through additionalInfoFetcher and puts transfer items first. It persists the list under the
 * first host order's id and reloads it with the same keys. The response body's ticket list and the
 * event's mTicketCount are changed along the way.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presence.time.SecureEntryClock
import com.dranotix.presencesdk.eventlist.TmxEventListModel
import com.dranotix.presencesdk.transfer.TmxTransferDetailsResponseBody
import com.dranotix.presencesdk.util.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * This class works only for HostEvents
 * This is the place we do the final shaping of the tickets list.
 * The order of the calls is important:
 * 1) Fetch regular tickets.
 * 2) Fetch "transfer tickets".
 * 3) Add metadata from ticket details into the regular ticket list.
 * 4) Prepare the list: add "transfer tickets" into the main list.
 * 5) Get tickets from DB.
 * 6) Compose the final response and return.
 *
 * WARNING! Limitation: on each fork retrieve only the first order from hostOrders list.
 */
class HostTicketsFetcher(
        private val ticketsFetcherRepository: TicketsFetcherRepository,
        private val transferRepository: TicketTransferRepository<List<String>>,
        private val ticketsLocalRepository: TicketsLocalRepository,
        private val ticketTransferMapper: TicketTransferMapper,
        private val eventTicketMapper: EventTicketMapper,
        private val voidMapper: VoidTicketMapper,
        private val availablePostingTransferMapper: AvailablePostingTransferMapper,
        private val additionalInfoFetcher: AdditionalInfoFetcher,
        private val secureEntryClock: SecureEntryClock,
        private val eventDescription : String
) : TicketsFetcher {

    /**
     * Runs on the IO dispatcher. Failed fetches become null rather than errors, so an Error comes
     * back only when the reload from the store is null or empty.
     */
    override suspend fun fetchTickets(eventInfo: TmxEventListModel.EventInfo, isNfcSupported: Boolean): Either<String, TicketsFetcher.Response> =
        withContext(Dispatchers.IO) {
            // Both requests start before the first await, so they overlap.
            val ticketsAsync = getTicketsAsync(eventInfo, isNfcSupported, this)
            val transferTicketsAsync = getTransferTicketsAsync(eventInfo, this)

            // A failed fetch becomes null here and is passed on to additionalInfoFetcher as null.
            val commonTickets = ticketsAsync.await().takeIf { it.isData() }
                    ?.let { (it as Either.Data<String, TmxEventTicketsResponseBody>).data }
            val transferTickets: List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>? = if (transferTicketsAsync != null) {
                transferTicketsAsync.await().takeIf { it.isData() }
                        ?.let { (it as Either.Data<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>>).data }
            } else {
                null
            }

            // Get commonTickets and additionalInfo
            val ticketListWithAdditionalInfo =
                    additionalInfoFetcher.getTicketsWithAdditionalInfo(eventInfo, eventInfo.mEventId ?: "", commonTickets)

            // An absent or failed transfer fetch maps to an empty list, so the merge below is a
            // no-op.
            val transferTicketsMapped = transferTickets?.let { ticketTransferMapper.map(eventInfo, it) } ?: emptyList()

            // Transfer tickets go on top of the list.
            val finalTicketList = ticketListWithAdditionalInfo.toMutableList()
            // Each item is inserted at index 0, which reverses their order: mapped [A, B] ahead of
            // [C] gives [B, A, C].
            transferTicketsMapped.forEach { finalTicketList.add(0, it) }

            // Its result is not kept. It runs on the merged list before that list is persisted.
            eventTicketMapper.map(finalTicketList, eventInfo, eventDescription)

            // Only the first host order's id is used, and it is empty when there are no host
            // orders. Persist and load share this key.
            val orderId = (eventInfo.mHostOrders?.takeIf { it.isNotEmpty() }?.first()?.mOrderId) ?: ""
            val ticketsType = TicketsFetcher.ticketInfoListName

            // Save fetched tickets to DB
            persistTickets(finalTicketList, eventInfo, orderId, ticketsType)

            // The load is awaited at once, so it always follows persistTickets.
            val ticketsFromDbAsync = loadLocalTicketsAsync(eventInfo, orderId, ticketsType, this)
            // The posting and transfer splits come from the in-memory finalTicketList, while the
            // ticket list in the response comes from the store.
            ticketsFromDbAsync.await()?.takeIf { it.isNotEmpty() }?.let {

                // list with posting tickets
                val availablePostingTransferTickets = availablePostingTransferMapper.getAvailablePostingTransferTickets(finalTicketList)
                return@withContext Either.Data<String, TicketsFetcher.Response>(
                        TicketsFetcher.Response(
                                eventInfo,
                                it,
                                availablePostingTransferTickets.postingTickets,
                                availablePostingTransferTickets.transferTickets)
                )
            }
            return@withContext Either.Error<String, TicketsFetcher.Response>("")
        }

    /**
     * Fetch our purchases.
     */
    private suspend fun getTicketsAsync(
            eventInfo: TmxEventListModel.EventInfo,
            isNfcSupported: Boolean,
            coroutineScope: CoroutineScope
    ): Deferred<Either<String, TmxEventTicketsResponseBody>> {

        // When voided orders exist, they are mapped into one ticket placed first. add returns
        // Unit, so the run branch fires only when tickets is null, replacing it with a one-element
        // list.
        fun addVoidedOrders(responseBody: TmxEventTicketsResponseBody) {
            responseBody.voidedOrders?.takeIf { it.isNotEmpty() }?.let {
                responseBody.tickets?.add(0, voidMapper.map(it, eventInfo))
                        ?: run { responseBody.tickets = listOf(voidMapper.map(it, eventInfo)) }
            }
        }

        // Runs in the caller's scope, and the repository receives this async block's scope.
        return coroutineScope.async {

            ticketsFetcherRepository.fetchTickets(eventInfo, isNfcSupported,this)
                    .wrap({
                        Either.Error<String, TmxEventTicketsResponseBody>(it)
                    }, {
                        // The clock is synced only when the response has a rotating-entry ticket.
                        if (it.hasRotatingEntryTicket()) {
                            secureEntryClock.syncTime()
                        }

                        val removeTransferPendingTickets = !eventInfo.mUseTmtt

                        // The count is taken before pending tickets are removed, so 5 tickets with
                        // 2 pending give a count of 5 but a list of 3.
                        it.tickets?.let { tickets -> eventInfo.mTicketCount = tickets.size }

                        // remove transfer pending tickets from the list
                        if (removeTransferPendingTickets) {
                            it.tickets?.let { tickets ->
                                it.tickets = tickets.toMutableList().apply {
                                    // Walking backwards keeps indices still to be visited valid
                                    // after each removeAt.
                                    for (i in (this.indices).reversed()) {
                                        if (this[i].mTransferStatus == "TRANSFER PENDING") {
                                            removeAt(i)
                                        }
                                    }
                                }
                            }
                        } else {
                            // With TMTT, pending tickets stay in the list and get a sent count of
                            // 1.
                            it.tickets?.forEach {
                                // pending transfer tickets are marked as sent once
                                if (it.mTransferStatus == "TRANSFER PENDING") {
                                    it.mTransferSentCount = 1
                                }
                            }
                        }

                        // Voided tickets are added after filtering, so the status check never
                        // removes them.
                        addVoidedOrders(it)

                        Either.Data<String, TmxEventTicketsResponseBody>(it)
                    }) as Either<String, TmxEventTicketsResponseBody>
        }
    }

    /**
     * Fetch transfer tickets.
     * Only if it's not T.M.T.T!
     */
    private suspend fun getTransferTicketsAsync(eventInfo: TmxEventListModel.EventInfo,
                                                coroutineScope: CoroutineScope
    ): Deferred<Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>>>? {

        // TMTT events skip the transfer call, and the caller then treats transfers as absent.
        if (eventInfo.mUseTmtt) return null

        return coroutineScope.async {
            val availableOrderIds = mutableListOf<String>()
            eventInfo.mHostOrders.orEmpty().forEach {
                // A legacy id wins unless it is null or blank. A null mOrderId adds an empty
                // string, so there is one id for each host order.
                val id = if (it.mLegacyOrderId.isNullOrBlank()) it.mOrderId else it.mLegacyOrderId
                availableOrderIds.add(id.orEmpty())
            }
            transferRepository.fetchTransferTickets(availableOrderIds).wrap({
                Either.Error<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>>(it)
            }, {
                // A null payload becomes an empty list, so success always yields a list.
                Either.Data<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>>(it ?: emptyList())
            }) as Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>>
        }
    }

    /**
     * Get Tickets from the local DB.
     */
    private suspend fun loadLocalTicketsAsync(
            eventInfo: TmxEventListModel.EventInfo,
            orderId: String,
            ticketType: String,
            coroutineScope: CoroutineScope
    ): Deferred<List<TmxEventTicketsResponseBody.EventTicket>> {

        return coroutineScope.async {
            // This reads with the same orderId, type and empty third key that persistTickets
            // writes with.
            ticketsLocalRepository.loadTickets(eventInfo, orderId, "", ticketType)
        }
    }

    /**
     * Save Tickets to DB.
     */
    private suspend fun persistTickets(
            ticketList: List<TmxEventTicketsResponseBody.EventTicket>?,
            eventInfo: TmxEventListModel.EventInfo,
            orderId: String,
            ticketType: String
    ) {

        // A null or empty list is not written, but the later load can still return tickets stored
        // earlier.
        ticketList?.takeIf { it.isNotEmpty() }?.let {
            ticketsLocalRepository.persistTickets(eventInfo, it, orderId, "", ticketType)
        }
    }
}
