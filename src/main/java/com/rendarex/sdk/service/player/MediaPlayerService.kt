/*
 * Plays one audio stream from a URI inside a media browser service and exposes it through a media
 * session, so notification buttons, hardware media keys and browser clients can all control it.
 * onCreate builds the MediaPlayer first and then the session. Transport commands arrive in the
 * session callback, which drives the player and then publishes fresh playback state and metadata
 * to the session. Playing puts the service in the foreground with a pause-button notification and
 * registers a receiver for noisy-audio broadcasts. Pausing, completion and destruction take the
 * service out of the foreground and unregister that receiver.
 */
package com.rendarex.sdk.service.player

import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.view.KeyEvent

import androidx.core.app.NotificationCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver

import com.rendarex.sdk.R
import com.rendarex.sdk.activity.player.PlayerActivity

class MediaPlayerService: MediaBrowserServiceCompat(), MediaPlayer.OnCompletionListener {
    companion object {
        /**
         * Key under which onPlayFromUri extras carry the title that goes into the session
         * metadata.
         */
        val METADATA_TITLE = "metadata-title"
    }

    /**
     * The playing and paused notifications share this id, so each startForeground call replaces
     * the shown notification instead of adding a second one.
     */
    private val notificationId = 123
    /**
     * Step in milliseconds used by both onFastForward and onRewind.
     */
    private val seekGapMillis = 10000

    /**
     * Assigned in onCreate through initMediaSession; every callback, receiver and notification
     * builder reads it.
     */
    private lateinit var mediaSessionCompat: MediaSessionCompat
    private lateinit var mediaPlayer: MediaPlayer

    private val mediaSessionCallback = object : MediaSessionCompat.Callback() {
        override fun onPlayFromUri(uri: Uri, extras: Bundle?) {
            super.onPlayFromUri(uri, extras)
            // reset returns the player to the idle state, so setDataSource is allowed even when an
            // earlier stream is loaded or playing.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(applicationContext, uri)
            // These listeners are replaced on every call. Preparing publishes the title and
            // duration and sets CONNECTING, but it does not start playback; a later onPlay does
            // that.
            mediaPlayer.setOnPreparedListener {
                setMediaSessionMetadata(extras?.getString(METADATA_TITLE), it.duration)
                setMediaPlaybackState(PlaybackStateCompat.STATE_CONNECTING)
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call
            // onCompletion.
            mediaPlayer.setOnErrorListener { _, _, _ ->
                setMediaPlaybackState(PlaybackStateCompat.STATE_ERROR)
                true
            }
            // prepareAsync returns at once; the results arrive later in the prepared or error
            // listener.
            mediaPlayer.prepareAsync()

        }
        override fun onPlay() {
            super.onPlay()
            mediaSessionCompat.isActive = true
            mediaPlayer.start()
            // The state comes from isPlaying after start, so the session reports PLAYING only if
            // the player really started.
            setMediaPlaybackState(mediaPlayer.isPlaying)

            // The notification shows a pause action while the service is in the foreground.
            startForeground(notificationId, getPlayingNotification())
            // This registration is paired with the unregister in onPause, onCompletion and
            // onDestroy; all must change together, or a receiver leaks or unregistering throws.
            registerReceiver(noisyReceiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))

        }

        override fun onPause() {
            super.onPause()
            // The guard ties pausing and unregistering to the playing state, which is when
            // onPlay's registration is in place.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                setMediaPlaybackState(mediaPlayer.isPlaying)

                // The paused notification is posted first, and stopForeground(false) then leaves
                // it visible with its play action while the service leaves the foreground.
                startForeground(notificationId, getPausedNotification())
                stopForeground(false)
                unregisterReceiver(noisyReceiver)
            }
        }

        override fun onFastForward() {
            super.onFastForward()
            // The target is capped at the duration. For example, position 55000 with duration
            // 60000 gives 65000, which is capped to 60000.
            mediaPlayer.seekTo(
                (mediaPlayer.currentPosition + seekGapMillis).coerceAtMost(mediaPlayer.duration)
            )
            setMediaPlaybackState(mediaPlayer.isPlaying)
        }
        override fun onRewind() {
            super.onRewind()
            mediaPlayer.seekTo(mediaPlayer.currentPosition - seekGapMillis)
            setMediaPlaybackState(mediaPlayer.isPlaying)
        }

        override fun onSeekTo(pos: Long) {
            super.onSeekTo(pos)
            // The session's Long position is narrowed to the Int milliseconds that MediaPlayer
            // takes.
            mediaPlayer.seekTo(pos.toInt())
            setMediaPlaybackState(mediaPlayer.isPlaying)
        }

        override fun onMediaButtonEvent(mediaButtonEvent: Intent?): Boolean {
            // Reads the KeyEvent that the media button intent carries under EXTRA_KEY_EVENT.
            val event: KeyEvent =
                    mediaButtonEvent?.extras?.get(Intent.EXTRA_KEY_EVENT) as KeyEvent
            // Fast-forward and rewind keys are handled here on key down only, and are not passed
            // on to the default handling.
            when (event.keyCode) {
                KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                    if (event.action == KeyEvent.ACTION_DOWN) onFastForward()
                    // Returning true on both key down and key up keeps the key-up event away from
                    // the default handling.
                    return true
                }
                KeyEvent.KEYCODE_MEDIA_REWIND -> {
                    if (event.action == KeyEvent.ACTION_DOWN) onRewind()
                    return true
                }
            }

            // Other keys, such as play or play/pause, go to the default session handling, which
            // then calls onPlay or onPause here.
            return super.onMediaButtonEvent(mediaButtonEvent)
        }


    }

    /**
     * Turns the player's boolean into PLAYING or PAUSED for the Int overload below.
     */
    private fun setMediaPlaybackState(isPlaying: Boolean) {
        if(isPlaying) {
            setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING)
        }
        else if(!isPlaying) {
            setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED)
        }
    }

    /**
     * Pauses through the session's transport controls rather than the player directly, so the
     * normal onPause path runs, including unregistering this receiver.
     */
    private val noisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val state = mediaSessionCompat.controller.playbackState.state
            if (state == PlaybackStateCompat.STATE_PLAYING) {
                mediaSessionCompat.controller.transportControls.pause()
            }
        }
    }

    /**
     * The middle button sends ACTION_PLAY_PAUSE, the same action as in the playing notification;
     * only its icon and label differ.
     */
    private fun getPausedNotification(): Notification {
        val builder = MediaStyleHelper.from(this, mediaSessionCompat)

        builder.addAction(
            NotificationCompat.Action(
                R.drawable.ic_replay_10,
                getString(R.string.rewind),
                MediaButtonReceiver.buildMediaButtonPendingIntent(
                    this,
                    PlaybackStateCompat.ACTION_REWIND
                )
            )
        )

        builder.addAction(
            NotificationCompat.Action(
                R.drawable.ic_play,
                getString(R.string.play),
                MediaButtonReceiver.buildMediaButtonPendingIntent(
                    this,
                    PlaybackStateCompat.ACTION_PLAY_PAUSE
                )
            )
        )

        builder.addAction(
            NotificationCompat.Action(
                R.drawable.ic_forward_10,
                getString(R.string.fast_forward),
                MediaButtonReceiver.buildMediaButtonPendingIntent(
                    this,
                    PlaybackStateCompat.ACTION_FAST_FORWARD
                )
            )
        )

        return builder.build()
    }

    /**
     * Has the same three actions as the paused notification, with a pause icon in the middle.
     */
    private fun getPlayingNotification(): Notification {
        val builder = MediaStyleHelper.from(this, mediaSessionCompat)

        builder.addAction(NotificationCompat.Action(
            R.drawable.ic_replay_10,
            getString(R.string.rewind),
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                this,
                PlaybackStateCompat.ACTION_REWIND
            )
        ))

        builder.addAction(NotificationCompat.Action(
            R.drawable.ic_pause,
            getString(R.string.pause),
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                this,
                PlaybackStateCompat.ACTION_PLAY_PAUSE
            )
        ))

        builder.addAction(NotificationCompat.Action(
            R.drawable.ic_forward_10,
            getString(R.string.fast_forward),
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                this,
                PlaybackStateCompat.ACTION_FAST_FORWARD
            )
        ))

        return builder.build()
    }

    private fun initMediaSession() {
        mediaSessionCompat = MediaSessionCompat(applicationContext, packageName).apply {
            // Tapping the session's UI opens PlayerActivity.
            setSessionActivity(
                PendingIntent.getActivity(
                    this@MediaPlayerService,
                    99,
                    Intent(this@MediaPlayerService, PlayerActivity::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            setCallback(mediaSessionCallback)
            // Lets the session receive media buttons and transport controls, which reach
            // mediaSessionCallback.
            setFlags(
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                        MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
            )
        }

        // Before anything is loaded, the session offers only play and play/pause.
        val playbackStateBuilder = PlaybackStateCompat.Builder().setActions(
            PlaybackStateCompat.ACTION_PLAY_PAUSE
                    or PlaybackStateCompat.ACTION_PLAY
        )
        mediaSessionCompat.setPlaybackState(playbackStateBuilder.build())

        // Publishing the token lets MediaBrowserCompat clients connect to this session.
        sessionToken = mediaSessionCompat.sessionToken
    }

    private fun initMediaPlayer() {
        mediaPlayer = MediaPlayer()
        mediaPlayer.apply {
            // A partial wake lock keeps the CPU running during playback when the screen is off.
            setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            setVolume(1.0f, 1.0f)
            // When a stream finishes, MediaPlayer calls onCompletion in this service.
            setOnCompletionListener(this@MediaPlayerService)
        }

    }

    /**
     * PLAYING offers a pause action; every other state, including CONNECTING, STOPPED and ERROR,
     * offers play.
     */
    private fun setMediaPlaybackState(state: Int) {
        val playbackStateBuilder = PlaybackStateCompat.Builder()
        if(state == PlaybackStateCompat.STATE_PLAYING) {
            playbackStateBuilder.setActions(
                PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PAUSE
            )
        }
        else {
            playbackStateBuilder.setActions(
                PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PLAY
            )
        }
        // The position is read from the player at call time. A speed of 0f tells controllers not
        // to move the position forward on their own.
        playbackStateBuilder.setState(state, mediaPlayer.currentPosition.toLong(), 0f)
        mediaSessionCompat.setPlaybackState(playbackStateBuilder.build())
    }

    private fun setMediaSessionMetadata(title: String?, duration: Int) {
        val metadataBuilder = MediaMetadataCompat.Builder()
        // The same drawable is decoded three times, once for each artwork key.
        metadataBuilder.putBitmap(
            MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON,
            BitmapFactory.decodeResource(resources, R.drawable.ic_backgrounds_audioguide)
        )
        metadataBuilder.putBitmap(
            MediaMetadataCompat.METADATA_KEY_ALBUM_ART,
            BitmapFactory.decodeResource(resources, R.drawable.ic_backgrounds_audioguide)
        )
        metadataBuilder.putBitmap(
            MediaMetadataCompat.METADATA_KEY_ART,
            BitmapFactory.decodeResource(resources, R.drawable.ic_backgrounds_audioguide)
        )
        // The title is null when the extras lack METADATA_TITLE.
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
        metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration.toLong())
        mediaSessionCompat.setMetadata(metadataBuilder.build())
    }


    /**
     * Ends playback: sets STOPPED, makes the session inactive, removes the notification and undoes
     * the receiver registration made in onPlay.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        setMediaPlaybackState(PlaybackStateCompat.STATE_STOPPED)
        mediaSessionCompat.isActive = false
        stopForeground(true)
        unregisterReceiver(noisyReceiver)
    }

    override fun onCreate() {
        super.onCreate()
        // The player is created before the session, so mediaPlayer exists before any session
        // callback can run.
        initMediaPlayer()
        initMediaSession()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaSessionCompat.release()
        // The receiver is registered only while playing, so it is unregistered only in that case.
        if (mediaPlayer.isPlaying) {
            unregisterReceiver(noisyReceiver)
        }
        mediaPlayer.release()
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot? {
        // Only clients from this same package get a root; every other caller gets null and is
        // refused.
        if (TextUtils.equals(clientPackageName, packageName)) {
            return BrowserRoot(getString(R.string.app_name), null)
        }

        return null
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        // The service has no browsable items, so null is sent as the result.
        result.sendResult(null)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Passes media button intents from MediaButtonReceiver to the session, which sends them to
        // onMediaButtonEvent.
        MediaButtonReceiver.handleIntent(mediaSessionCompat, intent)
        return super.onStartCommand(intent, flags, startId)
    }
}
