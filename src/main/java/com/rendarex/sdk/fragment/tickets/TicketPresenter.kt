/*
 * Loads all tickets through TicketInteractor, sorts them into upcoming and archived TicketGroup
 * lists and passes both lists to the view. It also logs the user out. handleTickets routes each
 * ticket: passes get their own groups, placed ahead of the upcoming groups, and other tickets go
 * to the upcoming or archived list according to isPastEvent. groupTicketsForSameEvent merges
 * tickets that share an eventId and a converted session date into one group, and otherwise creates
 * a group through addNewGroupToList. Interactor calls run on the io scheduler and report back on
 * the Android main thread, with every view call guarded by isViewAttached.
 */
package com.rendarex.sdk.fragment.tickets

import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.v2.response.Ticket
import com.rendarex.data.client.model.v2.response.TicketIdentifier
import com.rendarex.data.client.model.v2.response.eventId
import com.rendarex.data.error.deserializeErrorMessage
import com.rendarex.data.interactor.tickets.TicketInteractor
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.util.DateUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

import timber.log.Timber

internal class TicketPresenter @Inject constructor(
    private val ticketInteractor: TicketInteractor
) : MvpPresenter<TicketPresenter.TicketView>() {

    companion object {
        /**
         * This is the ticketType value that marks a pass. Passes are never checked with
         * isPastEvent, so they never land in the archive, whatever their session date.
         */
        private const val PASS = "pass"
    }

    interface TicketView : MvpView {

        fun showProgressDialog()
        fun hideProgressDialog()
        fun showEmptyViews()
        fun setUpcomingTickets(tickets: List<TicketGroup>)
        fun setArchiveTickets(tickets: List<TicketGroup>)
        fun onLogout()
    }

    /**
     * forceUpdate defaults to true and is passed to the interactor unchanged.
     */
    fun getTickets(forceUpdate: Boolean = true) {
        if (isViewAttached) {
            view.showProgressDialog()
        }

        addSubscription(ticketInteractor.getTickets(forceUpdate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Sorting runs in the success callback, on the main thread after observeOn, before
                // the view is touched.
                val (upcomingTickets, archivedTickets) = handleTickets(it)
                if (isViewAttached) {
                    view.hideProgressDialog()
                    view.setUpcomingTickets(upcomingTickets)
                    view.setArchiveTickets(archivedTickets)
                }
            }) {
                // On any failure the view is switched to its empty state. The error itself is not
                // logged here.
                if (isViewAttached) {
                    view.hideProgressDialog()
                    view.showEmptyViews()
                }
            })
    }

    private fun convertSessionDateToLocalDate(sessionDate: String?): String? {
        // Parses the session string with the pattern through DateUtil, then formats it back with
        // the same pattern through dateLocalToString. Group dates are stored in this form and
        // matched against it, so both sides of a comparison go through the same conversion.
        val date = DateUtil.stringToDate(sessionDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        return DateUtil.dateLocalToString(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }

    private fun handleTickets(tickets: List<Ticket>): Pair<List<TicketGroup>, List<TicketGroup>> {
        val activeTicketGroups = mutableListOf<TicketGroup>()
        val archivedTicketGroups = mutableListOf<TicketGroup>()
        val passesGroupList = mutableListOf<TicketGroup>()

        tickets.forEach { ticket ->
            if (ticket.ticketType == PASS) {
                groupTicketsForSameEvent(ticket, passesGroupList)
            } else {
                handleTicket(ticket, activeTicketGroups, archivedTicketGroups)
            }
        }

        // In the result pair, the first list holds pass groups followed by upcoming groups and the
        // second holds archived groups. Within each list, groups follow the order in which their
        // first ticket arrived.
        return Pair(passesGroupList.plus(activeTicketGroups), archivedTicketGroups)

    }

    private fun handleTicket(
        ticket: Ticket,
        activeTicketGroups: MutableList<TicketGroup>,
        archivedTicketGroups: MutableList<TicketGroup>
    ) {
        // Tickets with no session date are skipped entirely, so they appear in neither list.
        ticket.sessionDate?.let { sessionDate ->
            if (isPastEvent(sessionDate, ticket.timezone)) {
                groupTicketsForSameEvent(ticket, archivedTicketGroups)
            } else {
                groupTicketsForSameEvent(ticket, activeTicketGroups)
            }
        }
    }

    private fun groupTicketsForSameEvent(
        ticket: Ticket,
        ticketGroupList: MutableList<TicketGroup>
    ): MutableList<TicketGroup> {

        // A group matches when its eventId is equal and the ticket's converted session date equals
        // the group's stored date. Two sessions of the same event therefore stay in separate
        // groups.
        val ticketGroup = ticketGroupList.firstOrNull { groupedTicket ->
            val sessionDate = convertSessionDateToLocalDate(ticket.sessionDate)
            ticket.eventId == groupedTicket.eventId && sessionDate == groupedTicket.date
        }

        ticketGroup?.let {
            // The group's existing list object is extended in place, and the group is then
            // replaced by a copy holding that list at the index where it was found.
            val tempTicketList = ticketGroup.ticketList as MutableList<Ticket>
            tempTicketList.add(ticket)

            ticketGroupList[ticketGroupList.indexOf(ticketGroup)] =
                ticketGroup.copy(ticketList = tempTicketList)

            return ticketGroupList
        }

        addNewGroupToList(ticket, ticketGroupList)

        return ticketGroupList
    }

    private fun addNewGroupToList(
        ticket: Ticket,
        ticketGroupList: MutableList<TicketGroup>
    ) {
        val ticketList = mutableListOf(ticket)
        // The group's identifier keeps the raw session date, while date holds the converted one
        // that later matches compare against.
        val date = convertSessionDateToLocalDate(ticket.sessionDate)
        ticketGroupList.add(
            TicketGroup(
                ticketList = ticketList,
                identifier = TicketIdentifier(ticket.eventId, ticket.sessionDate),
                eventId = ticket.eventId,
                title = ticket.title,
                date = date,
            )
        )
    }

    private fun isPastEvent(
        sessionDateTime: String,
        eventTimeZone: String?
    ): Boolean {
        // The session string is read as a wall-clock time with no zone, and the next steps treat
        // it as UTC.
        val dateToCheck = LocalDateTime.parse(sessionDateTime,
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
        // Without an event timezone, the whole check runs in UTC.
        val eventZoneId = if (eventTimeZone != null) {
            ZoneId.of(eventTimeZone)
        } else {
            ZoneId.of("UTC")
        }
        val dateToCheckInCurrentTimezone = dateToCheck
            .atZone(ZoneId.of("UTC"))
            .withZoneSameInstant(eventZoneId)
            .toLocalDateTime()
        // An event counts as past only once its whole day is over in the event's timezone
        val localDate = dateToCheckInCurrentTimezone
            .toLocalDate()
            .atTime(23, 59)
        // Example: a session at 02:00 UTC in an event zone five hours behind UTC becomes 21:00 of
        // the previous local day. The ticket then moves to the archive once the event zone's clock
        // passes 23:59 of that previous day.
        val nowDate = LocalDateTime.now(eventZoneId)
        // isAfter is strict, so at exactly 23:59:00 the event still counts as upcoming.
        return nowDate.isAfter(localDate)
    }


    /**
     * Calls the interactor's logout and notifies the view only after it succeeds.
     */
    fun logout() {
        addSubscription(
            ticketInteractor.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                }
                .subscribeWith(object : DisposableSingleObserver<StandardResponse>() {

                    override fun onSuccess(response: StandardResponse) {
                        if (isViewAttached) {
                            view.onLogout()
                        }

                    }

                    override fun onError(e: Throwable) {
                        // A failed logout is only logged at debug level. The view is not notified,
                        // so it stays as it was.
                        Timber.d(deserializeErrorMessage(e))
                    }
                }))
    }
}
