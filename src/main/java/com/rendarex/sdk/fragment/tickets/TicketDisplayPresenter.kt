/*
 * Loads tickets through TicketInteractor, keeps the ones for a single event session and hands them
 * to the view as TicketPassItem objects. It also requests a share code for one ticket. Each call
 * shows the progress dialog and runs the interactor on the io scheduler. Results are delivered on
 * the Android main thread, and the subscription is registered with addSubscription from the base
 * presenter.
 */
package com.rendarex.sdk.fragment.tickets

import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.v2.body.TicketPassItem
import com.rendarex.data.client.model.v2.response.eventId
import com.rendarex.data.error.deserializeErrorMessage
import com.rendarex.data.interactor.tickets.TicketInteractor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

internal class TicketDisplayPresenter @Inject constructor(
    private val ticketInteractor: TicketInteractor
) : MvpPresenter<TicketDisplayPresenter.TicketDisplayView>() {

    interface TicketDisplayView : MvpView {

        fun showProgressDialog()
        fun hideProgressDialog()
        fun setTickets(ticketList: List<TicketPassItem>, walletPass: String? = null)
        fun shareTicket(shareLink: String?)
        fun displayTicketShareDialog(ticketCode: String)
        fun displayError(message: String?)
    }

    /**
     * forceUpdate is passed to the interactor unchanged, while eventId and eventDate choose which
     * of the returned tickets reach the view.
     */
    fun getTickets(forceUpdate: Boolean = false, eventId: String, eventDate: String?) {
        if (isViewAttached) {
            view.showProgressDialog()
        }

        addSubscription(ticketInteractor.getTickets(forceUpdate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The result arrives after the background work ends, so the view may already
                    // be detached and is checked first.
                    if (isViewAttached) {
                        view.hideProgressDialog()
                    }

                    val ticketList = mutableListOf<TicketPassItem>()

                    // A ticket is kept only when its eventId and its raw sessionDate string both
                    // equal the arguments exactly. Dates are compared as strings, not parsed, so a
                    // null eventDate matches only tickets that have no session date.
                    it.forEach { ticket ->
                        if (ticket.eventId == eventId && ticket.sessionDate == eventDate) {
                            if (isViewAttached) {
                                ticketList.add(TicketPassItem(ticket))
                            }
                        }
                    }

                    view.setTickets(ticketList)
                },
                {
                    // On failure the error is logged and the dialog hidden, and setTickets is not
                    // called, so the view keeps whatever list it showed before.
                    Timber.e(it)
                    if (isViewAttached) {
                        view.hideProgressDialog()
                    }
                }
            )
        )
    }

    fun postTicketShare(ticketId: Int) {
        if (isViewAttached) {
            view.showProgressDialog()
        }

        addSubscription(ticketInteractor.postTicketShare(ticketId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (isViewAttached) {
                        view.hideProgressDialog()
                        // The code returned by the interactor is the value the share dialog is
                        // built from.
                        view.displayTicketShareDialog(it.code)
                    }
                },
                {
                    Timber.e(it)
                    if (isViewAttached) {
                        view.hideProgressDialog()
                        // deserializeErrorMessage turns the Throwable into a message string before
                        // it is shown.
                        view.displayError(deserializeErrorMessage(it))
                    }
                }
            ))
    }
}
