package com.belrelia.sdk.api.models.user.auth

/** A linked ticketing account as the server names it: member id and region id. */
data class AXSFlashUserInfo(
    val memberId: Long,
    val regionId: Int,
    val email: String? = null,
    /** The account's mobile ID, the key of its rotating entry QR code. */
    val mobileId: Long? = null,
)
