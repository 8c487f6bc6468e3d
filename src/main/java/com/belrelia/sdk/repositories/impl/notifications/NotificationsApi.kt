/*
 * Builds AXSRequest objects for an inbox notification service and for push registration; none of
 * the code here sends them. Each inbox method puts the owner and notification ids into a versioned
 * URL and attaches a body parser and an error reader that yields AXSAuthorizationApiError. It then
 * passes the request through addRequiredParameters and calls addAuthorization only when
 * isAuthorized is true. Push registration instead takes its identifiers from apiDelegate, sends
 * the identity token as a query parameter and a CLIENT-ID header, and uses the default error
 * reader.
 */
package com.belrelia.sdk.repositories.impl.notifications

import com.belrelia.sdk.api.models.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.models.AXSInboxNotification
import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.belrelia.sdk.repositories.impl.token.AuthorizedApi
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

class NotificationsApi(apiDelegate: AxsApiDelegate, gson: Gson) : AuthorizedApi(apiDelegate, gson) {

    /**
     * The %s placeholders match the id arguments passed after API_VERSION, owner id first and
     * notification id second.
     */
    companion object {
        private const val API_VERSION = "v1"
        private const val ENDPOINT_GET_NOTIFICATIONS = "users/%s/notifications"
        private const val ENDPOINT_GET_NOTIFICATIONS_COUNT = "users/%s/notifications/count"
        private const val ENDPOINT_GET_NOTIFICATION_BY_ID = "users/%s/notifications/%s"
        private const val ENDPOINT_MARK_NOTIFICATION_AS_READ = "users/%s/notifications/%s/read"
        /**
         * Same path as ENDPOINT_GET_NOTIFICATION_BY_ID, so only the HTTP method tells a delete
         * apart from a fetch.
         */
        private const val ENDPOINT_DELETE_NOTIFICATIONS = "users/%s/notifications/%s"
        /**
         * Filled with apiDelegate.appId through String.format before buildVersionUrl is called,
         * not with an owner id.
         */
        private const val ENDPOINT_REGISTER_FOR_PUSH = "identity/%s/push/registration"
    }

    /**
     * Succeeds with Unit because the response parser ignores the body; failures go through
     * errorReader and become AXSAuthorizationApiError.
     */
    fun deleteNotification(ownerId: String, notificationId: String,
                            isAuthorized: Boolean): AXSRequest<Unit, AXSAuthorizationApiError> {
        return addRequiredParameters(
            AXSRequest<Unit, AXSAuthorizationApiError>(
                buildVersionUrl(
                    ApiType.Notification, ENDPOINT_DELETE_NOTIFICATIONS, API_VERSION,
                    ownerId, notificationId
                ),
                AXSRequest.Method.DELETE,
                responseParser = { },
                errorReader = { body, code -> AXSAuthorizationApiError::class.java.newInstance().apply { parse(body, code) } }
            )
        ).apply {
            // addAuthorization changes the request in place and apply returns that same object, so
            // the caller gets one request either way.
            if (isAuthorized) {
                addAuthorization(this)
            }
        }
    }

    /**
     * Takes notificationId before ownerId, unlike the other methods, but the URL arguments are
     * still passed owner first.
     */
    fun getNotificationById(
        notificationId: String,
        ownerId: String,
        isAuthorized: Boolean
    ): AXSRequest<AXSInboxNotification, AXSAuthorizationApiError> =
        addRequiredParameters(
            AXSRequest<AXSInboxNotification, AXSAuthorizationApiError>(
                buildVersionUrl(
                    ApiType.Notification, ENDPOINT_GET_NOTIFICATION_BY_ID, API_VERSION,
                    ownerId, notificationId
                ),
                AXSRequest.Method.GET,
                responseParser = { stream -> gson.fromJson(JsonReader(InputStreamReader(stream)), AXSInboxNotification::class.java) },
                errorReader = { body, code -> AXSAuthorizationApiError::class.java.newInstance().apply { parse(body, code) } }
            )
        ).apply {
            if (isAuthorized) {
                addAuthorization(this)
            }
        }

    fun getNotifications(
        ownerId: String,
        page: Int,
        rows: Int,
        isAuthorized: Boolean
    ): AXSRequest<List<AXSInboxNotification>, AXSAuthorizationApiError> {
        // Paging values are sent as strings with no bounds check, so page 2 and rows 20 become "2"
        // and "20".
        val queryParams = hashMapOf(
            "page" to page.toString(),
            "rows" to rows.toString()
        )
        // The body is deserialized as NotificationsResponse and then cast to the list type this
        // request declares.
        return addRequiredParameters(
            AXSRequest<List<AXSInboxNotification>, AXSAuthorizationApiError>(
                buildVersionUrl(ApiType.Notification, ENDPOINT_GET_NOTIFICATIONS, API_VERSION, ownerId),
                AXSRequest.Method.GET,
                queryParams = queryParams,
                responseParser = { stream ->
                    gson.fromJson(JsonReader(InputStreamReader(stream)), NotificationsResponse::class.java) as List<AXSInboxNotification>
                },
                errorReader = { body, code -> AXSAuthorizationApiError::class.java.newInstance().apply { parse(body, code) } }
            )
        ).apply {
            if (isAuthorized) {
                addAuthorization(this)
            }
        }
    }

    /**
     * Returns only the unreadCount field of the parsed count response as the request's Int result.
     */
    fun getNotificationsCount(ownerId: String, isAuthorized: Boolean): AXSRequest<Int, AXSAuthorizationApiError> {
        return addRequiredParameters(
            AXSRequest<Int, AXSAuthorizationApiError>(
                buildVersionUrl(
                    ApiType.Notification, ENDPOINT_GET_NOTIFICATIONS_COUNT, API_VERSION,
                    ownerId
                ),
                AXSRequest.Method.GET,
                responseParser = { stream ->
                    gson.fromJson<NotificationsCountResponse>(
                        JsonReader(
                            InputStreamReader(stream)
                        ), NotificationsCountResponse::class.java
                    ).unreadCount
                },
                errorReader = { body, code -> AXSAuthorizationApiError::class.java.newInstance().apply { parse(body, code) } }
            )
        ).apply {
            if (isAuthorized) {
                addAuthorization(this)
            }
        }
    }

    /**
     * Uses PUT with an empty string as the body, and the response body is discarded.
     */
    fun markNotificationAsRead(
        ownerId: String,
        notificationId: String,
        isAuthorized: Boolean
    ): AXSRequest<Unit, AXSAuthorizationApiError> =
        addRequiredParameters(
            AXSRequest<Unit, AXSAuthorizationApiError>(
                buildVersionUrl(
                    ApiType.Notification, ENDPOINT_MARK_NOTIFICATION_AS_READ, API_VERSION,
                    ownerId, notificationId
                ),
                AXSRequest.Method.PUT,
                responseParser = { },
                errorReader = { body, code -> AXSAuthorizationApiError::class.java.newInstance().apply { parse(body, code) } },
                body = ""
            )
        ).apply {
            if (isAuthorized) {
                addAuthorization(this)
            }
        }

    /**
     * Has no isAuthorized flag, so it never calls addAuthorization and relies on the identity
     * token query parameter instead.
     */
    fun registerForPushNotifications(token: String): AXSRequest<Unit, AXSApiError> {
        // The platform type and environment are fixed values, and a null package name becomes an
        // empty string.
        val payload = RegisterForPushNotificationsPayload(
            pushToken = token,
            platformType = "gcm",
            applicationName = apiDelegate.device.packageName ?: "",
            platformEnvironment = "production"
        )

        // The URL is already fully formatted, so no id arguments follow API_VERSION here.
        return addRequiredParameters(
            AXSRequest<Unit, AXSApiError>(
                buildVersionUrl(
                    ApiType.Notification, String.format(ENDPOINT_REGISTER_FOR_PUSH, apiDelegate.appId),
                    API_VERSION
                ),
                AXSRequest.Method.PUT,
                queryParams = hashMapOf(QUERY_ACCESS_TOKEN to apiDelegate.identityToken),
                headers = hashMapOf("CLIENT-ID" to apiDelegate.shortClientId.toString()),
                body = toJson(payload),
                responseParser = { },
                errorReader = AXSRequest.defaultErrorReader
            )
        )
    }

}
