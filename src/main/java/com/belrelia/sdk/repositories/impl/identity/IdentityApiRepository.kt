/*
 * Holds the current identity in CacheManager and wraps each remote identity operation in an
 * AXSCall that builds the matching IdentityApi request. The remote calls never touch the cache. A
 * caller that links or updates an identity must call setIdentity itself if getIdentity should
 * return the new value.
 */
package com.belrelia.sdk.repositories.impl.identity

import com.belrelia.sdk.cache.CacheManager
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.models.AXSIdentity
import com.belrelia.sdk.models.AXSLocation
import com.belrelia.sdk.models.proximity.AXSRegion
import com.belrelia.sdk.models.proximity.AXSRegionAction
import com.belrelia.sdk.repositories.identity.IdentityRepository

internal class IdentityApiRepository(
    private val api: IdentityApi,
    private val cacheManager: CacheManager,
) : IdentityRepository {
    /**
     * Reads only the cached value and makes no network request.
     */
    override fun getIdentity(): AXSIdentity? = cacheManager.identity

    override fun linkIdentity(identity: AXSIdentity): AXSCall<Unit, AXSApiError> =
        AXSCall { api.linkIdentity(identity = identity) }

    override fun postIdentityLocation(
        action: AXSRegionAction,
        region: AXSRegion,
        timestamp: Long
    ): AXSCall<Unit, AXSApiError> =
        AXSCall { api.postIdentityLocation(action, region, timestamp) }

    /**
     * Stores the value, including null, straight into the cache that getIdentity reads.
     */
    override fun setIdentity(value: AXSIdentity?) {
        cacheManager.identity = value
    }

    override fun updateIdentity(identity: AXSIdentity): AXSCall<Unit, AXSApiError> =
        AXSCall { api.updateIdentity(identity = identity) }

    override fun updateLocationForIdentity(location: AXSLocation): AXSCall<Unit, AXSApiError> =
        AXSCall { api.updateLocationForIdentity(location = location) }
}
