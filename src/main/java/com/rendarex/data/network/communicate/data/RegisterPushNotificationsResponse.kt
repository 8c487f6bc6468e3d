package com.rendarex.data.network.communicate.data

/** Reply of device/{id}/token. */
data class RegisterPushNotificationsResponse(
    val type: String?,
    val message: String?
)
