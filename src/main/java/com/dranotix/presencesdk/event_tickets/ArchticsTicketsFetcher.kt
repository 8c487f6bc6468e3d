/*
 * Builds one event's ticket list from three fetches: tickets, postings and transfers, all started
 * on the IO dispatcher before any is awaited. Posting and transfer results are mapped and put in
 * front of the ticket list. The merged list is then written to the local repository and read back.
 * The response is built from what is read back, split into tickets available for posting and for
 * transfer. The ticket fetch always runs, while the posting and transfer fetches depend on the
 * member's rights and the event's mUseTmtt flag.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presence.time.SecureEntryClock
import com.dranotix.presencesdk.eventlist.TmxEventListModel
import com.dranotix.presencesdk.login.UserInfoManager
import com.dranotix.presencesdk.resale.TmxPostingDetailsResponseBody
import com.dranotix.presencesdk.transfer.TmxTransferDetailsResponseBody
import com.dranotix.presencesdk.util.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Get tickets data from Archtics API.
 */
internal class ArchticsTicketsFetcher(
    internal val ticketsFetcherRepository: TicketsFetcherRepository,
    private val postingsRepository: TicketPostingsRepository,
    private val transferRepository: TicketTransferRepository<String>,
    private val ticketsLocalRepository: TicketsLocalRepository,
    private val ticketTransferMapper: TicketTransferMapper,
    private val ticketPostingMapper: TicketPostingMapper,
    private val eventTicketMapper: EventTicketMapper,
    internal val voidMapper: VoidTicketMapper,
    private val availablePostingTransferMapper: AvailablePostingTransferMapper,
    private val additionalInfoFetcher: AdditionalInfoFetcher,
    internal val secureEntryClock: SecureEntryClock,
    private val archticsMember: UserInfoManager.MemberInfo?,
    private val eventDescription: String
) : TicketsFetcher {

    /**
     * Returns Either.Error("") only when the local load comes back empty. A failed remote fetch
     * does not end the call early: its error is dropped and the call continues.
     */
    override suspend fun fetchTickets(
        eventInfo: TmxEventListModel.EventInfo,
        isNfcSupported: Boolean
    ): Either<String, TicketsFetcher.Response> {
        return withContext(Dispatchers.IO) {
            // A null event id becomes an empty string, which is passed to the posting and transfer
            // fetches.
            val eventId = eventInfo.mEventId ?: ""
            val ticketsDeferred = getTicketsAsync(eventInfo, this)
            val postingTicketsDeferred = getPostingTicketsAsync(eventId, this)
            val transferTicketsDeferred = getTransferTicketsAsync(eventInfo, eventId, this)
            val ticketsResult = ticketsDeferred.await()
            // A null Deferred means that fetch was skipped, so its result stays null just as it
            // would on an error.
            val postingTicketsResult = postingTicketsDeferred?.await()
            val transferTicketsResult = transferTicketsDeferred?.await()

            // An Error result becomes null here and its message is lost. additionalInfoFetcher
            // then receives a null body.
            val ticketsResponseBody =
                if (ticketsResult.isData()) (ticketsResult as Either.Data).data else null
            val postingTicketList =
                if (postingTicketsResult?.isData() == true) (postingTicketsResult as Either.Data).data else null
            val transferTicketList =
                if (transferTicketsResult?.isData() == true) (transferTicketsResult as Either.Data).data else null

            val tickets =
                additionalInfoFetcher.getTicketsWithAdditionalInfo(eventInfo, eventId, ticketsResponseBody)
            val postingTickets = postingTicketList?.run(ticketPostingMapper::map) ?: listOf()
            // With postings [P1, P2] and transfers [T1], the merged order is T1, P2, P1, followed
            // by the additional-info tickets, because each later insert at index 0 goes ahead of
            // the earlier ones.
            val transferTickets = transferTicketList?.run { ticketTransferMapper.map(eventInfo, this) } ?: listOf()

            // Posting and transfer tickets are each inserted one by one at the head of the list
            tickets.toMutableList().apply { postingTickets.forEach { add(0, it) } }.let { postingList ->
                postingList.toMutableList().apply { transferTickets.forEach { add(0, it) } }.also { transferList ->
                    transferList.run { eventTicketMapper.map(transferList, eventInfo, eventDescription) }
                }
            }.let { fetchedTicketList ->
                val memberId = archticsMember?.memberId ?: ""
                // The same ticketType, memberId and empty second argument are used to persist and
                // to load, so the load reads the same partition that was just written.
                val ticketType = TicketsFetcher.ticketInfoListName
                // Persisting happens before the load is started, and the load is awaited right
                // away, so the two steps never overlap.
                persistTickets(
                    fetchedTicketList,
                    eventInfo,
                    memberId,
                    ticketType
                )
                val localTickets =
                    loadLocalTicketsAsync(eventInfo, memberId, ticketType, this).await()

                return@withContext if (localTickets.isNotEmpty()) {
                    // Splits the loaded tickets into the subsets that can be offered for posting
                    // and for transfer.
                    val ticketList = availablePostingTransferMapper.getAvailablePostingTransferTickets(localTickets)
                    Either.Data(
                        TicketsFetcher.Response(
                            eventInfo,
                            localTickets,
                            ticketList.postingTickets,
                            ticketList.transferTickets
                        )
                    )
                } else {
                    Either.Error("")
                }
            }
        }
    }

    /**
     * Returns null when there is no member or the member cannot resell. A null success payload
     * becomes an empty list.
     */
    private suspend fun getPostingTicketsAsync(eventId: String, coroutineScope: CoroutineScope): Deferred<Either<String, List<TmxPostingDetailsResponseBody.TmxPostingItem>>>? {
        return if (archticsMember?.canResell() == true) {
            coroutineScope.async {
                postingsRepository.fetchPostingTickets(eventId).wrap<Either<String, List<TmxPostingDetailsResponseBody.TmxPostingItem>>>({ Either.Error(it) }) {
                    Either.Data(
                        it ?: listOf()
                    )
                } as Either<String, List<TmxPostingDetailsResponseBody.TmxPostingItem>>
            }
        } else null
    }

    /**
     * Filters the fetched tickets before returning them. Tickets whose posting status is one of
     * the four listed values are dropped. Pending transfers are either kept and marked, or
     * dropped, depending on mUseTmtt. Voided orders are then added as one extra ticket at the
     * head.
     */
    private suspend fun getTicketsAsync(
            eventInfo: TmxEventListModel.EventInfo,
            coroutineScope: CoroutineScope
    ): Deferred<Either<String, TmxEventTicketsResponseBody>> {
        return coroutineScope.async {
            // The inner async scope is passed on, so any work the repository launches in it
            // belongs to this Deferred.
            ticketsFetcherRepository.fetchTickets(eventInfo, coroutineScope = this).wrap<Either<String, TmxEventTicketsResponseBody>>({
                Either.Error(it)
            }, {
                if (it.hasRotatingEntryTicket()) {
                    // The secure-entry clock is synced before the body is returned, but only when
                    // a rotating entry ticket is present.
                    secureEntryClock.syncTime()
                }
                it.tickets?.run {
                    // The count is taken before filtering. For example, 5 fetched tickets with 2
                    // SOLD give mTicketCount 5 and a list of 3.
                    eventInfo.mTicketCount = it.tickets?.size ?: 0
                    val mutableList = this.toMutableList()
                    // Iterating from the last index down means removeAt(i) only shifts elements
                    // that have already been visited.
                    for (i in mutableList.indices.reversed()) {
                        when (mutableList[i].mPostingStatus) {
                            "POSTED",
                            "PENDING POSTED",
                            "PENDING CANCELED",
                            "SOLD" -> {
                                mutableList.removeAt(i)
                                // After the removal, index i points at an element already checked,
                                // or past the end, so the transfer check must be skipped.
                                continue
                            }
                        }
                        if (mutableList[i].mTransferStatus == "TRANSFER PENDING") {
                            // TMTT events keep pending transfers marked with a sent count of 1.
                            // Other events drop them here, and those come back through the
                            // separate transfer fetch instead.
                            if (eventInfo.mUseTmtt) {
                                mutableList[i].mTransferSentCount = 1
                            } else {
                                mutableList.removeAt(i)
                            }
                        }
                    }
                    it.tickets = mutableList
                }
                it.voidedOrders?.takeIf { it.isNotEmpty() }?.let { orders ->
                    val currentTickets = it.tickets
                    if (currentTickets != null) {
                        currentTickets.add(0, voidMapper.map(orders, eventInfo))
                    } else {
                        it.tickets = listOf(voidMapper.map(orders, eventInfo))
                    }
                }
                return@wrap Either.Data(it)
            }) as Either<String, TmxEventTicketsResponseBody>
        }
    }

    /**
     * Returns null when the member cannot transfer or when the event uses TMTT. TMTT events rely
     * on the pending-transfer tickets kept in the main list.
     */
    private suspend fun getTransferTicketsAsync(eventInfo: TmxEventListModel.EventInfo, eventId: String, coroutineScope: CoroutineScope): Deferred<Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>>>? {
        return if (archticsMember?.canTransfer() == true && !eventInfo.mUseTmtt) {
            coroutineScope.async {
                transferRepository.fetchTransferTickets(eventId).wrap<Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>>>({ Either.Error(it) }) {
                    Either.Data(
                        it ?: listOf()
                    )
                } as Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>>
            }
        } else null
    }

    /**
     * Loads with the same empty second argument that persistTickets writes with.
     */
    private suspend fun loadLocalTicketsAsync(eventInfo: TmxEventListModel.EventInfo, memberId: String, ticketType: String, coroutineScope: CoroutineScope): Deferred<List<TmxEventTicketsResponseBody.EventTicket>> {
        return coroutineScope.async {
            ticketsLocalRepository.loadTickets(
                eventInfo,
                "",
                memberId,
                ticketType
            )
        }
    }

    /**
     * Does nothing for a null or empty list, so no write reaches the local repository in that
     * case.
     */
    private suspend fun persistTickets(
        ticketList: List<TmxEventTicketsResponseBody.EventTicket>?,
        eventInfo: TmxEventListModel.EventInfo,
        memberId: String,
        ticketType: String
    ) {
      ticketList?.takeIf { it.isNotEmpty() }?.run {
          ticketsLocalRepository.persistTickets(
              eventInfo,
              this,
              "",
              memberId,
              ticketType
          )
      }
    }
}
