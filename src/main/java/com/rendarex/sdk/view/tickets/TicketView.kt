/*
 * Callbacks TicketLoginPresenter makes on the login dialog to show progress, navigate or report
 * errors.
 */
package com.rendarex.sdk.view.tickets

import com.rendarex.common.util.mvp.MvpView

internal interface TicketView : MvpView {
    fun showProgress()
    fun hideProgress()
    fun loginSuccessful()
    fun openTickets()
    fun notTicketsFound()
    fun onError(error: String?)
}
