package com.belrelia.sdk.models

import java.io.Serializable

/** A ticketing (Flash) account linked to the user, one per region. */
data class AXSFlashUser(
    val memberId: Long?,
    val region: AXSRegionData,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    /** The account's mobile ID, the key of its rotating entry QR code; null when it has none. */
    val mobileId: Long? = null,
) : Serializable {
    val regionId: Int get() = region.regionId
}
