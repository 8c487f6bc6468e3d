/*
 * Turns a push message's fields into a posted notification: on Android O and later it makes sure
 * the channel exists, derives an id, chooses what a tap opens, and posts only while the user
 * allows notifications.
 */
package com.rendarex.sdk.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.sdk.R
import com.rendarex.sdk.receiver.NotificationActionReceiver

/** Shows a received push message as a system notification. */
object NotificationUtil {

    /**
     * Every push notification shares this one channel.
     */
    private const val CHANNEL_ID = "push_channel"

    /**
     * A tap on a notification with a link goes to [NotificationActionReceiver], which opens the
     * link; without a link it opens the app. The reference id, when given, identifies the
     * notification, so a newer message with the same id replaces the older one.
     */
    @JvmStatic
    fun showNotification(
        context: Context, title: String?, message: String?, action: String?,
        referenceId: String?, trackInfo: HashMap<String, Any>?
    ) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every call; creating a channel that already exists with the same id
            // does not make a duplicate.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
                    .apply { description = context.getString(R.string.notification_channel_description) }
            )
        }
        // The id is also the PendingIntent request code, so each notification keeps its own tap
        // intent under FLAG_UPDATE_CURRENT. Without a reference id, the current time in
        // milliseconds is cut down to an Int.
        val notificationId = referenceId?.hashCode() ?: System.currentTimeMillis().toInt()
        // FLAG_IMMUTABLE is required for apps targeting Android 12 or higher.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val contentIntent = if (!action.isNullOrEmpty()) {
            val intent = Intent(context, NotificationActionReceiver::class.java)
                .setAction(NotificationActionReceiver.ACTION_NOTIFICATION_OPENED)
                .putExtra(NotificationActionReceiver.NOTIFICATION_LINK, action)
                .putExtra(NotificationActionReceiver.NOTIFICATION_ID, notificationId)
            // Tracking extras go only on the link path; a plain app launch carries none.
            trackInfo?.let { intent.putExtra(CliveAppCompatActivity.IS_PN, true).putExtra(CliveAppCompatActivity.PN_PAYLOAD, it) }
            PendingIntent.getBroadcast(context, notificationId, intent, flags)
        } else {
            // If the package has no launch intent, contentIntent is null and a tap opens nothing.
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                PendingIntent.getActivity(context, notificationId, it, flags)
            }
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_audio_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        // With notifications disabled, the notification is built but not posted.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            manager.notify(notificationId, notification)
        }
    }
}
