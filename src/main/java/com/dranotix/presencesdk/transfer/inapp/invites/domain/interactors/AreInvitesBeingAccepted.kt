/*
 * Wraps the repository check on whether invites are being accepted as a suspending callable with
 * no added logic.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors

import com.dranotix.presencesdk.transfer.inapp.invites.domain.repository.InvitesRepository

class AreInvitesBeingAccepted(private val repository: InvitesRepository) {

    suspend operator fun invoke(): Boolean {
        return repository.areInvitesBeingAccepted()
    }
}
