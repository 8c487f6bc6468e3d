package com.rendarex.data.network.communicate.domain

import javax.inject.Inject

/**
 * The push token waiting to be sent to the platform, over the given storage.
 */
class PushNotificationsTokenStorage @Inject constructor(
    private val dataSource: PushNotificationStorage
) : PushNotificationStorage by dataSource {

    /** The token not yet sent, or null when there is none or it was sent. */
    val pendingToken: String?
        get() = token.takeIf { it.isNotEmpty() && !hasTokenBeenSync }

    fun savePending(value: String) {
        token = value
        hasTokenBeenSync = false
    }
}
