/*
 * States emitted by AcceptTicket's flow; only Error carries data, a text message.
 */
package com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors

sealed class AcceptTicketResult {

    object Loading : AcceptTicketResult()

    object Success : AcceptTicketResult()

    data class Error(val errorMsg: String) : AcceptTicketResult()
}
