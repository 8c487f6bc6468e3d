package com.belrelia.sdk.repositories.impl.notifications

import com.belrelia.sdk.models.AXSInboxNotification

/** The inbox page as the server answers it: a JSON array of notifications. */
internal class NotificationsResponse : ArrayList<AXSInboxNotification>()
