package com.belrelia.sdk.models.auth

/** What the PLUS ID login page hands back: its signed user token (checked by the server). */
data class AXSPlusIdUser(
    val token: String,
    val signature: String,
    val timestamp: String,
)
