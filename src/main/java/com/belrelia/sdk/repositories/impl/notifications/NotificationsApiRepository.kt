package com.belrelia.sdk.repositories.impl.notifications

import com.belrelia.sdk.api.models.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.models.AXSInboxNotification
import com.belrelia.sdk.repositories.notifications.NotificationsRepository

/**
 * @suppress
 */
internal class NotificationsApiRepository(
    private val api: NotificationsApi
) : NotificationsRepository {

    /**
     * Deletes notification
     *
     * @param notification object needs to be deleted from inbox
     *
     * @return asynchronous operation with success callback [Unit]
     */
    override fun deleteNotification(
        notification: AXSInboxNotification,
        ownerId: String,
        isAuthorized: Boolean
    ): AXSCall<Unit, AXSAuthorizationApiError> =
        AXSCall {
            // Only the notification's id reaches the API; the other fields of the passed object
            // are not sent.
            api.deleteNotification(
                ownerId = ownerId,
                notificationId = notification.id,
                isAuthorized = isAuthorized
            )
        }

    /**
     * Gets notification by its id
     *
     * @return asynchronous operation with success callback [AXSInboxNotification]
     */
    override fun getNotificationById(
        notificationId: String,
        ownerId: String,
        isAuthorized: Boolean
    ): AXSCall<AXSInboxNotification, AXSAuthorizationApiError> =
        AXSCall {
            api.getNotificationById(
                notificationId = notificationId,
                ownerId = ownerId,
                isAuthorized = isAuthorized
            )
        }

    /**
     * Paginating notification inbox
     *
     * @return asynchronous operation with success callback [List] of [AXSInboxNotification] instances
     */
    override fun getNotifications(
        page: Int,
        rows: Int,
        ownerId: String,
        isAuthorized:Boolean
    ): AXSCall<List<AXSInboxNotification>, AXSAuthorizationApiError> = AXSCall {
    // Page and rows are passed through without checks, so zero or negative values go to the API as
    // given.
    api.getNotifications(
        ownerId = ownerId,
        page=page,
        rows = rows,
        isAuthorized = isAuthorized
    )
    }

    /**
     * Gets unread notification count
     *
     * @return asynchronous operation with success callback int
     */
    override fun getUnreadNotificationsCount(
        ownerId: String,
isAuthorized: Boolean
    ): AXSCall<Int, AXSAuthorizationApiError> =
        AXSCall {
            // The API method is named getNotificationsCount, but its result is used here as the
            // unread count.
            api.getNotificationsCount(
                ownerId = ownerId,
                isAuthorized = isAuthorized
            )
        }

    /**
     * Mark [notification] as read
     *
     * @param notification notification to be marked as read
     *
     * @return asynchronous operation with success callback [Unit]
     */
    override fun markNotificationAsRead(
        notification: AXSInboxNotification,
        ownerId: String,
        isAuthorized:Boolean
    ): AXSCall<Unit, AXSAuthorizationApiError> = AXSCall {
        // As with deletion, only the notification's id and the owner are sent, so a stale copy of
        // the notification still marks the right entry.
        api.markNotificationAsRead(
            ownerId = ownerId,
            notificationId = notification.id,
            isAuthorized = isAuthorized
        )
    }

    /**
     * Unlike the inbox calls, this takes no owner id or authorization flag, and its failures use
     * the general AXSApiError type rather than AXSAuthorizationApiError.
     */
    override fun setPushNotificationsToken(pushToken: String): AXSCall<Unit, AXSApiError> = AXSCall {
        api.registerForPushNotifications(pushToken)
    }


}
