/*
 * Holds the single in-memory invite list and last cache time shared by the cache implementation.
 */
package com.dranotix.presencesdk.transfer.inapp.common.cache

import com.dranotix.presencesdk.transfer.inapp.common.cache.model.InviteEntity

internal object InvitesLocalStorage {
    val invitesList: MutableList<InviteEntity> = mutableListOf()
    var lastCacheTime: Long = 0L
}
