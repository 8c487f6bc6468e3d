/*
 * Fetches the invites from the server as data models, suspending until done.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.data.remote

import com.dranotix.presencesdk.transfer.inapp.common.data.model.InvitesDataModel

interface InvitesRemote {
    suspend fun fetchInvites(): List<InvitesDataModel>
}
