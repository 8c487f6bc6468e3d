package com.belrelia.sdk.repositories.impl.notifications

/**
 * @suppress
 */
internal data class NotificationsCountResponse(
    val unreadCount: Int,
)
