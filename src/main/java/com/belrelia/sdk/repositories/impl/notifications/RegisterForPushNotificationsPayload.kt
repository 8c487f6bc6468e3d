package com.belrelia.sdk.repositories.impl.notifications

/**
 * @suppress
 */
internal data class RegisterForPushNotificationsPayload(
    val pushToken: String,
    val platformType: String,
    val applicationName: String,
    val platformEnvironment: String
)
