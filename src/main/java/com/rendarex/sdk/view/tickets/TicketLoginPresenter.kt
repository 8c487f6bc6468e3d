/*
 * Drives the ticket login dialog. blueTicketFlow loads stored ticket auths, keeps those whose
 * integration name matches a fixed name, and then opens linked tickets, requests tickets or
 * reveals the login form. submitLoginInfo sends credentials and reports success or a deserialized
 * error. Network work subscribes on the io scheduler and results arrive on the main thread. Each
 * subscription goes to addSubscription, and every view call checks isViewAttached because results
 * can arrive after the view is unbound.
 */
package com.rendarex.sdk.view.tickets

import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.v2.response.TicketAuth
import com.rendarex.data.error.deserializeErrorMessage
import com.rendarex.data.error.logError
import com.rendarex.data.interactor.tickets.TicketInteractor
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class TicketLoginPresenter @Inject constructor(private val ticketInteractor: TicketInteractor) :
    MvpPresenter<TicketView>() {

    companion object {
        /**
         * Compared case-sensitively with the integration name; a null integration never matches.
         */
        private const val BLUE_TICKET_NAME: String = "Blueticket"
    }

    fun submitLoginInfo(username: String, password: String) {
        val submitLoginInfo = ticketInteractor.login(username, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs when subscribeWith is called, before the login request starts on io.
                if (isViewAttached) {
                    view.showProgress()
                }
            }
            .subscribeWith(object : DisposableSingleObserver<StandardResponse>() {
                override fun onError(e: Throwable) {
                    // Progress is left showing; the view's error dialog closes the login dialog
                    // when OK is pressed.
                    showError(deserializeErrorMessage(e))
                }

                override fun onSuccess(response: StandardResponse) {
                    if (isViewAttached) {
                        view.loginSuccessful()
                    }
                }
            })

        addSubscription(submitLoginInfo)
    }

    fun blueTicketFlow(
        ticketLoginType: TicketLoginType
    ) {
        // Each auth in the list is emitted, filtered and gathered again by toList, so no match
        // gives an empty list rather than an error.
        val blueTicketFlow = ticketInteractor.getTicketAuths()
            .flatMapPublisher {
                Flowable.fromIterable(it)
            }
            .subscribeOn(Schedulers.io())
            .filter { (_, _, ticketIntegration) -> ticketIntegration?.name == BLUE_TICKET_NAME }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { it ->
                    handleBlueTicket(it, ticketLoginType)
                },
                {
                    // A failure is logged and progress is hidden, so the login form shows.
                    logError(it)
                    if (isViewAttached) {
                        view.hideProgress()
                    }
                }
            )

        addSubscription(blueTicketFlow)
    }

    private fun handleBlueTicket(it: List<TicketAuth>, ticketLoginType: TicketLoginType) {
        if (isViewAttached) {
            if (it.isEmpty()) {
                // requestTickets runs only for a type other than BLUE_TICKET; with BLUE_TICKET, an
                // empty list reveals the form.
                if (ticketLoginType != TicketLoginType.BLUE_TICKET) {
                    requestTickets()
                } else {
                    view.hideProgress()
                }
            } else if (it[0].isTicketSessionExpired()) {
                if (ticketLoginType != TicketLoginType.BLUE_TICKET) {
                    requestTickets()
                } else {
                    view.hideProgress()
                }
            } else {
                view.openTickets()
            }
        }
    }

    private fun requestTickets() {
        val requestTickets = ticketInteractor.getTickets()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (isViewAttached) {
                    view.showProgress()
                }
            }
            .subscribe(
                {
                    // Any success counts as logged in; the returned tickets are not read here.
                    if (isViewAttached) {
                        view.loginSuccessful()
                    }
                },
                {
                    // A failure shows no error: progress is hidden and notTicketsFound sends the
                    // user to TicketActivity.
                    if (isViewAttached) {
                        view.hideProgress()
                        view.notTicketsFound()
                    }
                }
            )

        addSubscription(requestTickets)
    }

    private fun showError(deserializeErrorMessage: String?) {
        // While no view is attached, the message is dropped.
        if (isViewAttached) view.onError(deserializeErrorMessage)
    }
}
