/*
 * Wraps one repository accept call for an invite in a cold flow that emits Loading, then Success
 * or Error, rerunning the call on each collection.
 */
package com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors

import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.repository.AcceptTicketRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class AcceptTicket(private val repository: AcceptTicketRepository) {

    operator fun invoke(inviteId: String): Flow<AcceptTicketResult> = flow {
        emit(AcceptTicketResult.Loading)

        try {
            repository.acceptTicket(inviteId)
        } catch (e: Throwable) {
            // Returning here skips Success; the message is the exception's toString, class name
            // included.
            return@flow emit(AcceptTicketResult.Error(e.toString()))
        }
        emit(AcceptTicketResult.Success)
    }
}
