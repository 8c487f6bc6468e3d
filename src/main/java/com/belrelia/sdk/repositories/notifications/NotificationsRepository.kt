/*
 * Declares the inbox calls and push registration, each returning an AXSCall that the caller still
 * has to run. Every inbox call takes an owner id and an isAuthorized flag and fails with
 * AXSAuthorizationApiError. Push-token registration takes no owner and fails with the plain
 * AXSApiError.
 */
package com.belrelia.sdk.repositories.notifications

import com.belrelia.sdk.api.models.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.models.AXSInboxNotification

/** The user's (or device identity's) inbox, and push registration. */
interface NotificationsRepository {
    fun deleteNotification(notification: AXSInboxNotification, ownerId: String, isAuthorized: Boolean): AXSCall<Unit, AXSAuthorizationApiError>
    fun getNotificationById(notificationId: String, ownerId: String, isAuthorized: Boolean): AXSCall<AXSInboxNotification, AXSAuthorizationApiError>
    /**
     * Paged by page and rows. The result is only a list of AXSInboxNotification, with no total
     * count, so callers cannot tell from it how many pages exist.
     */
    fun getNotifications(page: Int, rows: Int, ownerId: String, isAuthorized: Boolean): AXSCall<List<AXSInboxNotification>, AXSAuthorizationApiError>
    fun getUnreadNotificationsCount(ownerId: String, isAuthorized: Boolean): AXSCall<Int, AXSAuthorizationApiError>
    fun markNotificationAsRead(notification: AXSInboxNotification, ownerId: String, isAuthorized: Boolean): AXSCall<Unit, AXSAuthorizationApiError>
    fun setPushNotificationsToken(pushToken: String): AXSCall<Unit, AXSApiError>
}
