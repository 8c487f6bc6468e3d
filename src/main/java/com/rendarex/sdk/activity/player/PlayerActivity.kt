/*
 * Plays audio tracks through a media browser connection to MediaPlayerService, while the injected
 * PlayerPresenter is bound as this activity's view. onCreate builds the browser, binds the
 * presenter and hands it the track list from the intent. The overridden view methods let the
 * presenter connect or disconnect the browser, attach a controller once connected, start a track
 * by URI and show dialogs. Controller callbacks feed track metadata and playback state back into
 * the presenter, which holds the position and duration used for the elapsed-time label. The
 * transport buttons talk directly to the controller attached to the activity, so they need
 * prepareMediaController to have run first.
 */
package com.rendarex.sdk.activity.player

import android.app.AlertDialog
import android.content.ComponentName
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.snackbar.Snackbar
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.getTintedDrawable
import com.rendarex.data.client.model.v2.response.AudioTrackData
import com.rendarex.data.util.DateUtil
import com.rendarex.data.util.model.FirebaseInfo
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ActivityPlayerBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.service.player.MediaPlayerService
import java.util.Locale
import javax.inject.Inject

class PlayerActivity : CliveAppCompatActivity(), PlayerPresenter.PlayerView {

    /**
     * Filled by the component injection in onCreate, which must come before any presenter call,
     * including those from the callbacks below.
     */
    @Inject
    lateinit var presenter: PlayerPresenter
    private lateinit var mediaBrowserCompat: MediaBrowserCompat
    /**
     * Assigned only in prepareMediaController, because it needs the browser's session token.
     */
    private lateinit var mediaControllerCompat: MediaControllerCompat
    private lateinit var binding: ActivityPlayerBinding

    /**
     * Registered on the controller in prepareMediaController.
     */
    private val mediaControllerCompatCallback = object : MediaControllerCompat.Callback() {

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)
            binding.apply {
                trackTitle.visibility = View.VISIBLE
                trackDuration.visibility = View.VISIBLE

                // If metadata is null, the title is set to null and the label shows empty.
                trackTitle.text = metadata?.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE)
                // A missing duration key reads as 0, not null; only null metadata skips this.
                metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)?.let { duration ->
                    presenter.duration = duration
                }

                // New metadata means a new track, so the position restarts at 0 from the current
                // elapsed-realtime clock before the presenter is told the media is ready.
                presenter.updateTimePosition(0, SystemClock.elapsedRealtime())
                presenter.mediaReady()
            }
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)

            // Forwarded before the state check, so the presenter receives nulls when the state
            // itself is null.
            presenter.updateTimePosition(state?.position, state?.lastPositionUpdateTime)

            binding.apply {
                // States not listed, such as buffering, leave the toggle and the timer as they
                // were.
                when (state?.state) {
                    PlaybackStateCompat.STATE_PLAYING -> {
                        playToggleButton.isChecked = true
                        presenter.startUpdatingTime()
                    }

                    PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_STOPPED -> {
                        playToggleButton.isChecked = false
                        presenter.stopUpdatingTime()
                    }

                    // The retry action reopens track selection rather than replaying the same URI.
                    PlaybackStateCompat.STATE_ERROR -> {
                        progressBar.visibility = View.GONE
                        Snackbar.make(rootLayout, R.string.error_playback, Snackbar.LENGTH_INDEFINITE)
                            .setAction(R.string.try_again) {
                                presenter.selectTrackOptions()
                            }.show()
                    }
                }
            }
        }
    }

    private val mediaBrowserCompatConnectionCallback = object : MediaBrowserCompat.ConnectionCallback() {
        // Only a successful connection is handled; failure and suspension keep the default
        // behavior.
        override fun onConnected() {
            super.onConnected()
            presenter.playerConnected()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics.logEvent(FirebaseInfo.FirebaseAnalyticsFrag.AUDIO_GUIDE_PLAYER.type, null)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        RendaRex.getComponent().inject(this)

        val playbackService = ComponentName(this, MediaPlayerService::class.java)
        // The browser is only created here; connecting happens later in connectPlayer. The intent
        // extras go to the service as root hints.
        mediaBrowserCompat = MediaBrowserCompat(this, playbackService, mediaBrowserCompatConnectionCallback, intent.extras)

        presenter.bindView(this)
        // The list is null when the extra is absent; the presenter receives it as it is.
        presenter.create(
            intent?.extras?.getParcelableArrayList(TRACK_LIST)
        )

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(
            this.getTintedDrawable(R.drawable.ic_close, R.color.colorOnSecondary)
        )
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.playToggleButton.setOnClickListener {
            // Read after the click, so it is treated as the state the user just asked for: checked
            // means play, unchecked means pause.
            val checked: Boolean = binding.playToggleButton.isChecked
            when {
                checked -> MediaControllerCompat.getMediaController(this).transportControls.play()
                !checked -> MediaControllerCompat.getMediaController(this).transportControls.pause()
            }
        }

        // Restart is a seek to position 0; it does not change the play or pause state.
        binding.restart.setOnClickListener {
            MediaControllerCompat.getMediaController(this).transportControls.seekTo(0)
        }

        binding.rewind.setOnClickListener {
            MediaControllerCompat.getMediaController(this).transportControls.rewind()
        }

        binding.fastForward.setOnClickListener {
            MediaControllerCompat.getMediaController(this).transportControls.fastForward()
        }

        binding.languageSelection.setOnClickListener {
            presenter.selectTrackOptions()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_player, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // destroy runs while the view is still bound, and unbinding follows it.
        presenter.destroy()
        presenter.unBindView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only the help item is consumed here; anything else goes to the default handling.
            R.id.action_help -> {
                presenter.openHelpDialog()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun close() {
        finish()
    }

    override fun connectPlayer() {
        mediaBrowserCompat.connect()
    }

    override fun disconnectPlayer() {
        mediaBrowserCompat.disconnect()
    }

    override fun pausePlayer() {
        // Safe calls let this run before a controller is attached; in that case nothing is paused.
        val isPlaying = MediaControllerCompat.getMediaController(this)?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING
        if (isPlaying) {
            MediaControllerCompat.getMediaController(this)?.transportControls?.pause()
        }
    }

    override fun prepareMediaController() {
        try {
            // The session token is only available once the browser is connected, so this must
            // follow onConnected.
            mediaControllerCompat = MediaControllerCompat(this, mediaBrowserCompat.sessionToken)
            mediaControllerCompat.registerCallback(mediaControllerCompatCallback)
            MediaControllerCompat.setMediaController(this, mediaControllerCompat)
            // The presenter is told only after the callback is registered and the controller is
            // set on the activity, so later transport calls find it.
            presenter.mediaControllerConnected()
        } catch (e: RemoteException) {
            showMessage(e.localizedMessage)
        }
    }

    override fun prepareToPlay(title: String, url: Uri) {
        // Shows the spinner and hides the controls until new metadata and showMediaControlUI bring
        // them back.
        resetControls()
        // Pauses the current track before the new URI is requested.
        MediaControllerCompat.getMediaController(this).transportControls.pause()
        val bundle = Bundle()
        // The service reads the track title from the extras under this key.
        bundle.putString(MediaPlayerService.METADATA_TITLE, title)
        MediaControllerCompat.getMediaController(this).transportControls.playFromUri(url, bundle)
    }

    override fun presentHelpDialog(url: String) {
        DialogUtil.showWebViewDialog(this, null, getString(R.string.close), null, null, null, url, false)
    }

    override fun showElapsedTime(currentPosition: Long, duration: Long) {
        binding.trackDuration.text = getString(
            R.string.timer_duration_format,
            DateUtil.dateToString(DateUtil.timestampMillisToDate(currentPosition), "mm:ss", Locale.getDefault()),
            DateUtil.dateToString(DateUtil.timestampMillisToDate(duration), "mm:ss", Locale.getDefault())
        )
    }

    override fun showErrorMessage(message: String?) {
        // A null message shows nothing.
        message?.let { Snackbar.make(binding.rootLayout, it, Snackbar.LENGTH_SHORT).show() }
    }

    override fun showMediaControlUI() {
        binding.apply {
            // Swaps the loading spinner for the transport and language controls; the title and
            // time labels appear separately, when metadata arrives.
            progressBar.visibility = View.GONE
            playToggleButton.visibility = View.VISIBLE
            restart.visibility = View.VISIBLE
            rewind.visibility = View.VISIBLE
            fastForward.visibility = View.VISIBLE
            languageSelection.visibility = View.VISIBLE
        }
    }

    override fun showTrackOptions(trackList: ArrayList<AudioTrackData>?, audioLanguageCode: String) {
        val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogStyle)
        val choices: Array<String>? = trackList?.map { it.language.title }?.toTypedArray()
        // Falls back to the first entry when no language matches.
        var selectedTrackIndex = 0

        // The codes are compared case-insensitively, and the last match wins: for tracks en, fr,
        // de and code "FR" the index becomes 1.
        trackList?.forEachIndexed { index, it ->
            if (it.language.code.equals(audioLanguageCode, true)) {
                selectedTrackIndex = index
            }
        }
        // The preselected track is applied before the dialog opens, so pressing OK without a tap
        // keeps it. With a null list nothing is selected and the dialog has no items.
        trackList?.getOrNull(selectedTrackIndex)?.let { presenter.selectTrack(it) }

        alertDialogBuilder.setTitle(R.string.track_selection_title)
        // Each tap selects a track at once; the OK button only dismisses the dialog.
        alertDialogBuilder.setSingleChoiceItems(choices, selectedTrackIndex) { _, index ->
            trackList?.get(index)?.let { presenter.selectTrack(it) }
        }

        alertDialogBuilder.setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
        }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    private fun resetControls() {
        binding.apply {
            progressBar.visibility = View.VISIBLE

            playToggleButton.visibility = View.GONE
            restart.visibility = View.GONE
            rewind.visibility = View.GONE
            fastForward.visibility = View.GONE
            languageSelection.visibility = View.GONE
            trackTitle.visibility = View.GONE
            trackDuration.visibility = View.GONE
        }
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The init block runs once when the class is loaded, before any instance inflates its layout.
     */
    companion object {
        const val TRACK_LIST = "track_list"

        // Allow vector drawables to be loaded from resources
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
