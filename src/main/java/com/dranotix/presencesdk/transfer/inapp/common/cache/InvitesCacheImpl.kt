/*
 * Stores invites in the shared InvitesLocalStorage object, mapping data models to cache entities
 * on write and back on read, so callers get fresh copies. All instances share one list and
 * timestamp. Status updates and removals change stored entities in place, and expiry depends only
 * on the timestamp given to setLastCacheTime.
 */
package com.dranotix.presencesdk.transfer.inapp.common.cache

import com.dranotix.presencesdk.transfer.inapp.common.cache.mapper.mapAcceptedStatusFromDataToCache
import com.dranotix.presencesdk.transfer.inapp.common.cache.mapper.mapToCache
import com.dranotix.presencesdk.transfer.inapp.common.cache.mapper.mapToData
import com.dranotix.presencesdk.transfer.inapp.common.data.cache.InvitesCache
import com.dranotix.presencesdk.transfer.inapp.common.data.model.InvitesDataModel
import java.util.concurrent.TimeUnit

internal class InvitesCacheImpl : InvitesCache {

    override fun getInvites(): List<InvitesDataModel> {
        return InvitesLocalStorage.invitesList.mapToData()
    }

    /**
     * Appends to what is already stored; an invite whose inviteId is already present is added
     * again rather than replaced.
     */
    override fun saveInvites(invites: List<InvitesDataModel>) {
        InvitesLocalStorage.invitesList.addAll(invites.mapToCache())
    }

    override fun updateAcceptedStatus(
        inviteId: String,
        status: InvitesDataModel.AcceptedStatus
    ) {
        // Only the first entry with a matching inviteId changes; an unknown id leaves the list
        // untouched.
        InvitesLocalStorage.invitesList.firstOrNull {
            it.inviteId == inviteId
        }?.acceptedStatus = status.mapAcceptedStatusFromDataToCache()
    }

    override fun areInvitesBeignAccepted(): Boolean {
        return InvitesLocalStorage.invitesList.mapToData().any {
            it.acceptedStatus == InvitesDataModel.AcceptedStatus.LOADING
        }
    }

    override fun removeInvite(inviteId: String) {
        val invite = InvitesLocalStorage.invitesList.firstOrNull {
            it.inviteId == inviteId
        }
        invite?.let {
            InvitesLocalStorage.invitesList.remove(it)
        }
    }

    override fun areInvitesCached(): Boolean {
        return InvitesLocalStorage.invitesList.isNotEmpty()
    }

    override fun clear() {
        InvitesLocalStorage.invitesList.clear()
    }

    override fun setLastCacheTime(lastCache: Long) {
        InvitesLocalStorage.lastCacheTime = lastCache
    }

    override fun isInvitesCacheExpired(): Boolean {
        val now = System.currentTimeMillis()
        val thirtySeconds = TimeUnit.SECONDS.toMillis(30)
        // Expired only when strictly more than 30000 ms have passed: saved at 1000000 and checked
        // at 1030000 gives 30000, which is still fresh.
        return now - InvitesLocalStorage.lastCacheTime > thirtySeconds
    }
}
