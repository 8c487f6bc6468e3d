/*
 * Defines the screen callbacks the presenter calls: adding accounts, progress, deletion results,
 * web pages, and the email and error dialogs.
 */
package com.rendarex.sdk.fragment.tickets

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.v2.response.TicketAuth

internal interface LinkedTicketsView : MvpView {

    fun addTicketAccount(ticketAuth: TicketAuth)

    fun hideProgress()

    fun logErrorMessage(message: String?)

    fun onError()

    fun onItemDeleted(position: Int, newSize: Int)

    fun openAboutWebPage(url: String)

    fun showEmailDialog(emailAddress: String)

    fun showErrorDialog(message: String?)

    fun showProgress()

    fun unlockDelete()
}
