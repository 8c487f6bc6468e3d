package com.belrelia.sdk.models

/** The device's anonymous identity for proximity and push features, and the user it is linked to. */
data class AXSIdentity(
    val id: String,
    val userId: String? = null,
    val pushToken: String? = null,
)
