/*
 * Keeps the device's push token and sends it to the platform, reports push events through
 * Analytics, and hands notification-consent calls to the consent repository. A token is marked
 * synced only after a successful send of that same token. Until then, sendPendingToken can be
 * called again to retry it.
 */
package com.rendarex.data.network.communicate

import android.content.Context
import com.google.gson.Gson
import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.TokenBody
import com.rendarex.data.network.analytics.Analytics
import com.rendarex.data.network.communicate.data.Event
import com.rendarex.data.network.communicate.domain.NotificationConsentRepository
import com.rendarex.data.network.communicate.domain.PushNotificationsTokenStorage
import com.rendarex.data.network.communicate.domain.model.DeviceNotificationConsent
import com.rendarex.data.network.communicate.domain.model.NotificationConsent
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The communication facade: the device's push token, push tracking and notification consents.
 */
class Communicate @Inject constructor(
    private val tokenStorage: PushNotificationsTokenStorage,
    private val apiV3: RendaRexApiServiceV3,
    private val dispatcherIO: CoroutineDispatcher,
    private val dispatcherMain: CoroutineDispatcher,
    private val analytics: Analytics,
    private val context: Context,
    private val notificationConsentRepository: NotificationConsentRepository
) {

    /** Keeps the new token and sends it. */
    fun savePendingToken(token: String) {
        tokenStorage.savePending(token)
        // Saving first clears the synced flag, so the send below always sees the new token as
        // pending.
        sendPendingToken()
    }

    /** Sends the kept token to device/{deviceId}/token unless it was sent already. */
    fun sendPendingToken() {
        // Nothing is sent when no token is stored or when the stored token is already synced.
        val token = tokenStorage.pendingToken ?: return
        val deviceId = ConfigurationStorage(context).deviceId
        // Without a device id, the token stays pending for a later call.
        if (deviceId.isEmpty()) return
        CoroutineScope(dispatcherIO).launch {
            try {
                // A blocking Retrofit call, made on the IO dispatcher.
                val response = apiV3.pushNotifications(deviceId, TokenBody(PROVIDER, token)).execute()
                // The token is compared again after the response. If a newer token was saved
                // during the request, the newer one stays pending instead of being marked synced
                // by this reply.
                if (response.isSuccessful && tokenStorage.token == token) {
                    tokenStorage.hasTokenBeenSync = true
                }
            } catch (e: Exception) {
                // On a network error or a non-success reply, the flag stays false, so the token is
                // still pending.
                Timber.e(e, "Push token not sent")
            }
        }
    }

    /** Records that a push was received or opened, with its payload. */
    fun trackPush(event: Event, trackInfo: Map<String, Any?>?, callback: (Exception?, Boolean) -> Unit) {
        // The enum name is lowercased, so OPENED is tracked as "opened". The payload is sent as
        // JSON in new, or as null when trackInfo is null. The callback arrives on the main
        // dispatcher through Analytics.
        analytics.track(PUSH_TYPE, event.name.lowercase(), new = trackInfo?.let { Gson().toJson(it) }, callback = callback)
    }

    /**
     * This method and the two below delegate to the consent repository with the caller's callback
     * unchanged.
     */
    fun getNotificationConsent(callback: (Exception?, List<NotificationConsent?>?) -> Unit) =
        notificationConsentRepository.getNotificationConsents(callback)

    fun getMyDeviceNotificationConsents(callback: (Exception?, List<DeviceNotificationConsent>?) -> Unit) =
        notificationConsentRepository.getMyDeviceNotificationConsents(callback)

    fun updateMyDeviceNotificationConsent(id: String, enabled: Boolean, callback: (Exception?, Boolean?) -> Unit) =
        notificationConsentRepository.updateMyDeviceNotificationConsent(id, enabled, callback)

    companion object {
        // Sent as the provider in TokenBody with every token.
        const val PROVIDER = "fcm"
        const val PUSH_TYPE = "push"
    }
}
