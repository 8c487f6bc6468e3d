/*
 * Keeps fetched invites locally: it saves and reads them, tracks each invite's accepted status,
 * removes single invites, and judges freshness from a recorded cache time.
 */
package com.dranotix.presencesdk.transfer.inapp.common.data.cache

import com.dranotix.presencesdk.transfer.inapp.common.data.model.InvitesDataModel

interface InvitesCache {
    fun getInvites(): List<InvitesDataModel>
    fun saveInvites(invites: List<InvitesDataModel>)
    fun updateAcceptedStatus(inviteId: String, status: InvitesDataModel.AcceptedStatus)
    fun areInvitesBeignAccepted(): Boolean
    fun removeInvite(inviteId: String)
    fun areInvitesCached(): Boolean
    fun clear()
    fun setLastCacheTime(lastCache: Long)
    fun isInvitesCacheExpired(): Boolean
}
