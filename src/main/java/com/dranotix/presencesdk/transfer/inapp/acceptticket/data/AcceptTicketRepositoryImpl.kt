/*
 * Accepts a transfer invite through the remote API while tracking progress in two places. The
 * invites cache goes to LOADING, then to DONE on success or back to IDLE on failure.
 * AcceptTicketHelper records which invite is being accepted, and subscribe returns its shared flow
 * to observers.
 */
package com.dranotix.presencesdk.transfer.inapp.acceptticket.data

import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.repository.AcceptTicketRepository
import com.dranotix.presencesdk.transfer.inapp.acceptticket.remote.AcceptTicketApi
import com.dranotix.presencesdk.transfer.inapp.common.AcceptTicketHelper
import com.dranotix.presencesdk.transfer.inapp.common.AcceptTicketHelperModel
import com.dranotix.presencesdk.transfer.inapp.common.data.cache.InvitesCache
import com.dranotix.presencesdk.transfer.inapp.common.data.model.InvitesDataModel
import kotlinx.coroutines.flow.SharedFlow

internal class AcceptTicketRepositoryImpl(
    private val remote: AcceptTicketApi,
    private val cache: InvitesCache
): AcceptTicketRepository {
    override suspend fun acceptTicket(inviteId: String): String {
        // The helper is marked before any cache change or network call, so subscribers can see the
        // invite in progress from the start.
        AcceptTicketHelper.setInviteBeingAccepted(inviteId)

        cache.updateAcceptedStatus(inviteId, InvitesDataModel.AcceptedStatus.LOADING)

        // If this call throws, the invite goes back to IDLE in the cache before the error reaches
        // the caller; the DONE update and setInviteAcceptingDone are skipped.
        val acceptTicket = try {
            remote.acceptTicket(transferId = inviteId)
        } catch (e: Throwable) {
            // Catching Throwable also covers coroutine cancellation, which resets the status and
            // is then rethrown.
            cache.updateAcceptedStatus(inviteId, InvitesDataModel.AcceptedStatus.IDLE)
            throw e
        }

        cache.updateAcceptedStatus(inviteId, InvitesDataModel.AcceptedStatus.DONE)

        AcceptTicketHelper.setInviteAcceptingDone(inviteId)

        // The remote result is returned unchanged.
        return acceptTicket
    }

    override suspend fun subscribe(): SharedFlow<AcceptTicketHelperModel> {
        // Every caller gets the same shared flow, not one per invite.
        return AcceptTicketHelper.inviteBeingAccepted
    }
}
