/*
 * Both states carry the invite id, so collectors can tell which invite's accept is in progress or
 * done.
 */
package com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors

sealed class SubscribeAcceptTicketResult {

    data class Loading(val inviteId: String) : SubscribeAcceptTicketResult()

    data class Success(val inviteId: String) : SubscribeAcceptTicketResult()
}
