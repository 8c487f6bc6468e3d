/*
 * Fetches tickets through TicketInteractor: checkTicketList returns the full list as a Single, and
 * get returns the upcoming tickets as a Maybe.
 */
package com.rendarex.sdk.fragment.seatDelivery

import com.rendarex.data.client.model.v2.response.Ticket
import com.rendarex.data.interactor.tickets.TicketInteractor

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class NextTicketFetcher @Inject constructor(private val ticketInteractor: TicketInteractor) {

    fun checkTicketList(): Single<List<Ticket>> = ticketInteractor.getTickets()

    fun get(): Maybe<Ticket> {
        val upcomingTicketMaybe = ticketInteractor.getUpcomingTickets().toMaybe()

        // If the conversion yields null, the result is a Maybe that errors with a bare Throwable.
        return upcomingTicketMaybe ?: Maybe.error(Throwable())
    }
}
