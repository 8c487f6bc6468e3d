/*
 * Builds the media-style notification for an audio playback session. from first ensures the
 * low-importance channel exists on Android O and later, then reads the title and artwork from the
 * session controller's current metadata. It fills a NotificationCompat.Builder linked to the
 * session token, and both dismissing the notification and tapping its cancel button send a stop
 * media-button intent. The builder is returned unbuilt, so the caller adds actions and builds it.
 */
package com.rendarex.sdk.service.player

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver

import com.rendarex.sdk.R

object MediaStyleHelper {
    private const val CHANNEL_ID = "audio_guide_channel"

    /**
     * Runs on every from call; creating a channel again with the same ID does not add a second
     * channel.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notificationChannel = NotificationChannel(
            CHANNEL_ID,
            context.getString(R.string.notification_channel_name),
            NotificationManager.IMPORTANCE_LOW
        )

        notificationChannel.description =
            context.getString(R.string.notification_channel_description)
        notificationChannel.setShowBadge(false)
        // Public lock-screen visibility lets the playback controls show on a locked device.
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

        notificationManager.createNotificationChannel(notificationChannel)
    }

    fun from(context: Context, mediaSession: MediaSessionCompat): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(context)
        }

        val controller = mediaSession.controller
        val mediaMetadata = controller.metadata
        // Metadata is null until the session has some set, and then the title and large icon are
        // left null.
        val description = mediaMetadata?.description

        val builder = NotificationCompat.Builder(context,
            CHANNEL_ID
        )

        // The delete intent sends ACTION_STOP through MediaButtonReceiver when the user swipes the
        // notification away, the same action as the cancel button below.
        builder
            .setSmallIcon(R.drawable.ic_audio_notification)
            .setColorized(true)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimaryVariant))
            .setContentTitle(description?.title)
            .setLargeIcon(description?.iconBitmap)
            .setContentIntent(controller.sessionActivity)
            .setDeleteIntent(
                MediaButtonReceiver.buildMediaButtonPendingIntent(
                    context,
                    PlaybackStateCompat.ACTION_STOP
                )
            )
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        // Index 1 in setShowActionsInCompactView refers to the second action added to the builder,
        // and none are added here, so the caller must add at least two.
        builder.setStyle(
            MediaStyle()
                .setShowCancelButton(true)
                .setCancelButtonIntent(
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        context,
                        PlaybackStateCompat.ACTION_STOP
                    )
                )
                .setShowActionsInCompactView(1)
                .setMediaSession(mediaSession.sessionToken)
        )

        return builder
    }

}
