/*
 * Forwards an invite id to the repository for removal as a suspending callable with no added
 * logic.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors

import com.dranotix.presencesdk.transfer.inapp.invites.domain.repository.InvitesRepository

class RemoveInvite(private val repository: InvitesRepository) {

    suspend operator fun invoke(inviteId: String) {
        repository.removeInvite(inviteId = inviteId)
    }
}
