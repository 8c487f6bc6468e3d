/*
 * Invites source for the domain: it reads them, optionally forcing a refresh, removes one, and
 * reports whether an acceptance is underway.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.domain.repository

import com.dranotix.presencesdk.transfer.inapp.invites.domain.model.Invite

interface InvitesRepository {
    suspend fun getInvites(forceRefresh: Boolean): List<Invite>
    suspend fun removeInvite(inviteId: String)
    suspend fun areInvitesBeingAccepted(): Boolean
}
