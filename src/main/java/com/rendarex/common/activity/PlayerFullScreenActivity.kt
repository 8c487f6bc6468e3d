/*
 * A full-screen screen that plays one Kaltura video entry for a news article and logs a view
 * event. newIntent packs the server, UI config, partner and entry ids plus the news id and title;
 * onCreate reads them back, builds the player and registers this activity as its listener. The
 * playback position survives recreation: onSaveInstanceState stores it, onRestoreInstanceState
 * puts it in seek, and the LOADED state seeks there. The lifecycle callbacks drive the player's
 * own release, resume and removal calls.
 */
package com.rendarex.common.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.kaltura.playersdk.KPPlayerConfig
import com.kaltura.playersdk.PlayerViewController
import com.kaltura.playersdk.events.KPErrorEventListener
import com.kaltura.playersdk.events.KPFullScreenToggledEventListener
import com.kaltura.playersdk.events.KPPlayheadUpdateEventListener
import com.kaltura.playersdk.events.KPStateChangedEventListener
import com.kaltura.playersdk.events.KPlayerState
import com.kaltura.playersdk.types.KPError
import com.rendarex.common.R
import com.rendarex.common.databinding.ActivityFullscreenPlayerBinding
import com.rendarex.common.di.RendaRexCommon
import com.rendarex.data.helper.Preferences
import com.rendarex.data.model.news.Media
import com.rendarex.data.model.news.News
import com.rendarex.data.util.model.FirebaseInfo
import javax.inject.Inject
import timber.log.Timber

class PlayerFullScreenActivity : FragmentActivity(), KPFullScreenToggledEventListener,
        KPErrorEventListener, KPStateChangedEventListener, KPPlayheadUpdateEventListener {

    @Inject
    lateinit var preferences: Preferences

    private lateinit var binding: ActivityFullscreenPlayerBinding
    /**
     * Position restored from saved state; 0.0 when nothing was saved.
     */
    private var seek: Double = 0.0
    private var analytics: FirebaseAnalytics? = null

    /**
     * Hides the status and navigation bars; IMMERSIVE_STICKY lets a swipe show them only briefly.
     * Reapplied on resume and whenever a video reaches LOADED.
     */
    private fun hideSystemUI() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    override fun onBackPressed() {
        // Pauses and detaches the player before the default back handling closes the activity.
        binding.videoPlayer.mediaControl.pause()
        binding.videoPlayer.removePlayer()

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RendaRexCommon.getComponent().inject(this)

        binding = ActivityFullscreenPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        analytics = FirebaseAnalytics.getInstance(this)

        val server = intent.getStringExtra(PARAM_SERVER)
        val uiConfigId = intent.getStringExtra(PARAM_UICONFIG_ID)
        val partnerId = intent.getStringExtra(PARAM_PARTNER_ID)
        val entryId = intent.getStringExtra(PARAM_ENTRY_ID)
        val newsId = intent.getIntExtra(ARTICLE_NEWS_ID, 0)
        val newsTitle = intent.getStringExtra(NEWS_TITLE_EXTRA)

        // Only the server extra is checked. When it is present the other three ids must be too,
        // since the !! assertions throw otherwise; newIntent always supplies all four.
        if (server != null) {
            playerSetUp(server, uiConfigId!!, partnerId!!, entryId!!)

            binding.playerCloseButton.setOnClickListener {
                finish()
            }
        } else {
            // Without a server the player cannot be configured, so a short error toast is shown
            // and the screen closes.
            Toast.makeText(this, getString(R.string.error_playing_video), Toast.LENGTH_SHORT).show()
            finish()
        }

        // Runs in both branches, so a view event is logged even when the screen closes at once.
        // newsId defaults to 0 when the extra is missing.
        logAnalytics(newsId, newsTitle)
    }

    /**
     * Fills the NEWS_ARTICLE_VIEW bundle with the stored user and device ids, the fixed media type
     * Video, and the news id and title; a null title is put as null.
     */
    private fun logAnalytics(newsId: Int, newsTitle: String?) {
        val bundle = Bundle()

        bundle.putString(
            FirebaseInfo.FirebaseAnalyticsEvent.USER_ID.type,
            preferences.getUserId()
        )
        bundle.putString(
            FirebaseInfo.FirebaseAnalyticsEvent.DEVICE_ID.type,
            preferences.getDeviceId()
        )
        bundle.putString(
            FirebaseInfo.FirebaseAnalyticsCustomParameter.MEDIA_TYPE.type, VIDEO_TYPE
        )
        bundle.putInt(FirebaseInfo.FirebaseAnalyticsCustomParameter.NEWS_ID.type, newsId)
        bundle.putString(
            FirebaseInfo.FirebaseAnalyticsCustomParameter.NEWS_TITLE.type, newsTitle
        )

        analytics?.logEvent(FirebaseInfo.FirebaseAnalyticsEvent.NEWS_ARTICLE_VIEW.type, bundle)
    }

    override fun onDestroy() {
        binding.videoPlayer.removePlayer()
        super.onDestroy()
    }

    override fun onKPlayerError(playerViewController: PlayerViewController?, error: KPError?) {
        Timber.e("KPlayer onKPlayerError %s", error?.errorMsg)
    }

    /**
     * Ignores isFullscreen and flips the requested orientation: portrait becomes landscape and
     * landscape becomes portrait. Any other orientation value leaves it unchanged.
     */
    override fun onKPlayerFullScreenToggled(playerViewController: PlayerViewController?, isFullscreen: Boolean) {
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Configuration.ORIENTATION_LANDSCAPE -> requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onKPlayerPlayheadUpdate(player: PlayerViewController?, currentTimeMilliSeconds: Long) {
    }

    override fun onKPlayerStateChanged(playerViewController: PlayerViewController?, state: KPlayerState?) {
        if (state == KPlayerState.LOADED) {
            hideSystemUI()
            // Seeks only forward. For example, a saved seek of 42.5 with playback at 0.0 jumps to
            // 42.5, while playback already at 50.0 stays put. A null controller skips the seek.
            if (seek > binding.videoPlayer.currentPlaybackTime && playerViewController != null) {
                playerViewController.mediaControl?.seek(seek)
            }
        }
    }

    override fun onPause() {
        // Reversed by resumeState and resumePlayer in onResume when the activity comes back.
        binding.videoPlayer.releaseAndSavePosition(true)
        super.onPause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Runs after onCreate, so seek is set only after the player has been set up;
        // onKPlayerStateChanged reads it when LOADED arrives.
        seek = savedInstanceState.getDouble(PARAM_SEEK_POSITION, 0.0)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resumeState()
        binding.videoPlayer.resumePlayer()
        hideSystemUI()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the current playback time under PARAM_SEEK_POSITION for onRestoreInstanceState to
        // read after recreation.
        outState.putDouble(PARAM_SEEK_POSITION, binding.videoPlayer.currentPlaybackTime)
        super.onSaveInstanceState(outState)
    }

    /**
     * The view is first bound to this activity and then configured from the server, UI config,
     * partner and entry ids. This activity is registered for all four player callbacks.
     */
    private fun playerSetUp(server: String, uiConfigId: String, partnerId: String, entryId: String) {
        val player = binding.videoPlayer
        player.loadPlayerIntoActivity(this@PlayerFullScreenActivity)
        val config = KPPlayerConfig(server, uiConfigId, partnerId).setEntryId(entryId)
        player.initWithConfiguration(config)
        player.setOnKPFullScreenToggledEventListener(this)
        player.setOnKPErrorEventListener(this)
        player.setOnKPStateChangedEventListener(this)
        player.setOnKPPlayheadUpdateEventListener(this)
        // Sets the autoPlay flashvar to the string false through the configProxy.flashvars plugin
        // path.
        player.setKDPAttribute(PLUGIN_NAME, AUTO_PLAY, AUTO_PLAY_VALUE)
    }

    companion object {
        private const val PLUGIN_NAME = "configProxy.flashvars"
        private const val AUTO_PLAY = "autoPlay"
        private const val AUTO_PLAY_VALUE = "false"
        private const val PARAM_SEEK_POSITION = "seek"
        private const val NEWS_TITLE_EXTRA = "NEWS_TITLE_EXTRA"
        private const val ARTICLE_NEWS_ID = "ARTICLE_NEWS_ID"
        private const val VIDEO_TYPE = "Video"
        const val PARAM_SERVER = "server"
        const val PARAM_UICONFIG_ID = "uiConfig"
        const val PARAM_PARTNER_ID = "partnerID"
        const val PARAM_ENTRY_ID = "entryId"

        /**
         * The server comes from the Kaltura_MediaServerURL string resource and the entry id is
         * media.url. The news id and title feed the view event that onCreate logs.
         */
        fun newIntent(context: Context, media: Media, news: News): Intent {
            return Intent(context, PlayerFullScreenActivity::class.java).apply {
                putExtra(PARAM_SERVER, context.getString(R.string.Kaltura_MediaServerURL))
                putExtra(PARAM_UICONFIG_ID, media.playerId)
                putExtra(PARAM_PARTNER_ID, media.partnerId)
                putExtra(PARAM_ENTRY_ID, media.url)
                putExtra(NEWS_TITLE_EXTRA, news.title)
                putExtra(ARTICLE_NEWS_ID, news.id)
            }
        }
    }
}
