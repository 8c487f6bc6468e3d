/*
 * Receives Firebase pushes, builds one notification from the message data, and reports receipt for
 * tracking. onMessageReceived reads the title, text and link, then overrides the link from the
 * custom JSON and copies the track JSON into a map. A notification is shown only when the
 * app-level preference allows it, and tracking is sent only if the system also allows
 * notifications. New tokens are handed to PushInteractor for saving.
 */
package com.rendarex.sdk.service

import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.push.PushInteractor
import com.rendarex.data.network.communicate.data.Event
import com.rendarex.data.shared.RemoteConfig
import com.rendarex.data.util.Strings
import com.rendarex.data.util.strings.isNotNullOrEmpty
import com.rendarex.sdk.R
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.util.CustomNotificationBody
import com.rendarex.sdk.util.NotificationUtil
import javax.inject.Inject

class CliveFcmListenerService : FirebaseMessagingService() {
    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var pushInteractor: PushInteractor

    /**
     * Injection runs at construction, so the lateinit fields are set before any callback uses
     * them.
     */
    init {
        RendaRex.getComponent().inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The flag is reset for each message, so the later check blocks only a second send within
        // this same message.
        isPushTrackExecuted = false
        val data = remoteMessage.data
        val title = data[KEY_TITLE]
        val message = data[KEY_MESSAGE]
        var url = data[KEY_URL]
        val customBodyString = data[KEY_CUSTOM]
        val trackInfoString = data[KEY_TRACK_INFO]
        val referenceId = data["reference_id"]

        val trackInfo = HashMap<String, Any>()

        // Falls back to the alert key when the message is missing
        val customMessage =
            if (message.isNullOrEmpty()) data[KEY_ALERT] else message

        val gson = Gson()
        if (customBodyString.isNotNullOrEmpty()) {
            // The first component of the parsed body replaces the url from data. A malformed
            // string makes Gson throw, and the method exits before anything is shown.
            val (_url) = gson.fromJson(customBodyString, CustomNotificationBody::class.java)
            url = _url
        }

        // Gson maps untyped JSON numbers to Double, so {"n":3} is stored as n -> 3.0.
        trackInfoString?.let {
            val tracks =
                gson.fromJson<Map<String, Any>>(it, object : TypeToken<Map<String, Any>>() {}.type)
            tracks.forEach { (key, value) -> trackInfo[key] = value }
        }

        // The app preference gates both the notification and the tracking. The system-level
        // permission check below gates only the tracking.
        if (preferences.isNotificationsEnabled()) {
            showNotification(title, customMessage, url, referenceId, trackInfo)
            // Tracking needs a non-empty track map and system-level permission. It is sent at most
            // once per message, because the flag is reset when each message arrives.
            if (trackInfo.isNotEmpty() && NotificationManagerCompat.from(preferences.context)
                    .areNotificationsEnabled() && !isPushTrackExecuted
            ) {
                sendPushTrack(trackInfo)
                isPushTrackExecuted = true
            }
        }
    }

    override fun onNewToken(token: String) {
        pushInteractor.saveDeviceToken(token)
    }


    private fun sendPushTrack(trackInfo: HashMap<String, Any>) {
        pushInteractor.trackPush(Event.RECEIVED, trackInfo)
    }


    private fun showNotification(
        title: String?, message: String?, action: String?,
        referenceId: String?, trackInfo: HashMap<String, Any>?
    ) {
        // A null or empty title is replaced by the app_name string resource.
        val notificationTitle = if (Strings.isNullOrEmpty(title)) {
            getString(R.string.app_name)
        } else title
        NotificationUtil.showNotification(
            this,
            notificationTitle,
            message,
            action,
            referenceId,
            trackInfo
        )
    }

    /**
     * This flag is an instance field shared only within one service object.
     */
    private var isPushTrackExecuted = false

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_MESSAGE = "message"
        const val KEY_ALERT = "alert"
        const val KEY_URL = "url"
        const val KEY_CUSTOM = "custom"
        const val KEY_TRACK_INFO = "track"
    }
}
