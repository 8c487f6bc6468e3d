/*
 * Turns the repository's subscription stream of accept progress into Loading or Success results,
 * keeping each item's invite id.
 */
package com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors

import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.repository.AcceptTicketRepository
import com.dranotix.presencesdk.transfer.inapp.common.AcceptTicketHelperModel
import kotlinx.coroutines.flow.mapLatest

internal class SubscribeAcceptTicket(private val repository: AcceptTicketRepository) {

    /**
     * mapLatest cancels an item's mapping if a newer item arrives first, so rapid updates may skip
     * straight to the latest.
     */
    suspend operator fun invoke() = repository.subscribe().mapLatest {
        // With no else branch, this when needs a case for every LoadingType value, so adding one
        // stops compilation until it is mapped.
        when (it.loadingType) {
            AcceptTicketHelperModel.LoadingType.LOADING -> SubscribeAcceptTicketResult.Loading(it.inviteId)
            AcceptTicketHelperModel.LoadingType.DONE -> SubscribeAcceptTicketResult.Success(it.inviteId)
        }
    }
}
