package com.belrelia.sdk.models

import java.io.Serializable

/** The signed-in user as the SDK keeps it (in the cache): tokens, contact data and linked accounts. */
data class AXSUserProfile(
    val token: AXSAccessToken?,
    val userId: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val isMarketingConsentAccepted: Boolean = false,
    val linkedFlashUsers: List<AXSFlashUser> = emptyList(),
    val region: AXSRegionData = AXSRegionData.US,
    /** A temporary account (made without a password), which must be confirmed before tickets are sold or sent. */
    val isTemporaryAccount: Boolean = false,
) : Serializable {
    /** The linked account of the profile's region, else the first one. */
    val linkedFlashUser: AXSFlashUser?
        get() = linkedFlashUsers.firstOrNull { it.region == region } ?: linkedFlashUsers.firstOrNull()
}
