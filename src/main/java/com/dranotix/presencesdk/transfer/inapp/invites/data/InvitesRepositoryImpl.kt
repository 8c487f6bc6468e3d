/*
 * Serves invites through a cache-first path: getInvites refetches from the remote source when a
 * refresh is forced or the cache reports expiry, replaces the cached list and records the load
 * time, then returns the cached list mapped to domain models. Removal and the accepting flag are
 * answered by the cache alone.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.data

import com.dranotix.presencesdk.transfer.inapp.common.data.cache.InvitesCache
import com.dranotix.presencesdk.transfer.inapp.invites.data.mapper.mapToDomain
import com.dranotix.presencesdk.transfer.inapp.invites.data.remote.InvitesRemote
import com.dranotix.presencesdk.transfer.inapp.invites.domain.model.Invite
import com.dranotix.presencesdk.transfer.inapp.invites.domain.repository.InvitesRepository

internal class InvitesRepositoryImpl(
    private val remote: InvitesRemote,
    private val cache: InvitesCache
) : InvitesRepository {

    override suspend fun getInvites(forceRefresh: Boolean): List<Invite> {
        cache.areInvitesCached()
        val cacheTimeExpired = cache.isInvitesCacheExpired()
        if (forceRefresh || cacheTimeExpired) {
            val invites = remote.fetchInvites()
            // clear() runs before saveInvites, so the fetched list is written into an emptied
            // cache instead of being added to the old entries.
            cache.clear()
            cache.saveInvites(invites)
            cache.setLastCacheTime(System.currentTimeMillis())
        }

        // The result is read back from the cache on both paths, even right after a fetch.
        return cache.getInvites().mapToDomain()
    }

    override suspend fun removeInvite(inviteId: String) {
        cache.removeInvite(inviteId)
    }

    override suspend fun areInvitesBeingAccepted(): Boolean {
        return cache.areInvitesBeignAccepted()
    }
}
