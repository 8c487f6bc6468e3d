/*
 * Keeps the device identity locally through a getter and setter, and sends the identity, its user
 * link and its location or region events to the server as AXSCall handles with no result body.
 */
package com.belrelia.sdk.repositories.identity

import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.models.AXSIdentity
import com.belrelia.sdk.models.AXSLocation
import com.belrelia.sdk.models.proximity.AXSRegion
import com.belrelia.sdk.models.proximity.AXSRegionAction

/** The device's identity: the kept one, and its updates to the server. */
interface IdentityRepository {
    /**
     * Null means no identity is kept.
     */
    fun getIdentity(): AXSIdentity?
    fun setIdentity(value: AXSIdentity?)
    fun linkIdentity(identity: AXSIdentity): AXSCall<Unit, AXSApiError>
    fun postIdentityLocation(action: AXSRegionAction, region: AXSRegion, timestamp: Long): AXSCall<Unit, AXSApiError>
    fun updateIdentity(identity: AXSIdentity): AXSCall<Unit, AXSApiError>
    fun updateLocationForIdentity(location: AXSLocation): AXSCall<Unit, AXSApiError>
}
