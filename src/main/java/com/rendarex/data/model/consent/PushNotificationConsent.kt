package com.rendarex.data.model.consent

/**
 * A push notification topic as the settings screen lists it: the consent's id, its display name and
 * whether this device has it switched on.
 */
data class PushNotificationConsent(
    val id: String,
    val name: String,
    val status: Boolean
)
