/*
 * Shares invite-acceptance progress as one app-wide stream of invite id and loading-state pairs.
 * Callers emit LOADING when acceptance starts and DONE when it ends, and observers collect the
 * read-only view.
 */
package com.dranotix.presencesdk.transfer.inapp.common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal object AcceptTicketHelper {

    /**
     * Late collectors still receive the five most recent updates, and with no collectors the
     * oldest entries are dropped.
     */
    private val _inviteBeingAccepted = MutableSharedFlow<AcceptTicketHelperModel>(
        replay = 5,
    )

    val inviteBeingAccepted: SharedFlow<AcceptTicketHelperModel> = _inviteBeingAccepted.asSharedFlow()

    suspend fun setInviteAcceptingDone(inviteId: String) {
        _inviteBeingAccepted.emit(
            AcceptTicketHelperModel(
                inviteId,
                AcceptTicketHelperModel.LoadingType.DONE
            )
        )
    }

    suspend fun setInviteBeingAccepted(inviteId: String) {
        _inviteBeingAccepted.emit(
            AcceptTicketHelperModel(
                inviteId,
                AcceptTicketHelperModel.LoadingType.LOADING
            )
        )
    }

}
