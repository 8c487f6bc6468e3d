/*
 * Runs an audio player screen. create hands over the track list and asks the view to connect a
 * player; the view then calls playerConnected, mediaControllerConnected and mediaReady, which lead
 * to track options, playback of the chosen track and media controls. For progress,
 * updateTimePosition stores the last reported position and its timestamp. startUpdatingTime then
 * fires a tick every second on a single-thread executor. Each tick posts to the handler, which
 * works out the current time from that stored pair. destroy stops the ticks and shuts the executor
 * down for good, and every view call is skipped while no view is attached.
 */
package com.rendarex.sdk.activity.player

import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import com.rendarex.common.extensions.getData
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.v2.response.AudioTrackData
import com.rendarex.data.helper.Preferences
import com.rendarex.data.network.content.Content
import com.garnora.fragment.FragmentWebPage
import com.garnora.type.WebPageType
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PlayerPresenter @Inject constructor(
    val preferences: Preferences,
    private val content: Content
) : MvpPresenter<PlayerPresenter.PlayerView>() {

    /**
     * Set from outside; passed unchanged to showElapsedTime and stays 0 until assigned.
     */
    var duration: Long = 0
    private var trackList: ArrayList<AudioTrackData>? = null
    /**
     * Last reported position and the elapsed-realtime moment it was taken; every tick reads this
     * pair, and if either is null no time is shown.
     */
    private var lastPosition: Long? = 0
    private var lastPositionUpdateTime: Long? = 0

    /**
     * Milliseconds between ticks after the first one.
     */
    private val progressUpdateInterval: Long = 1000

    /**
     * Delay in milliseconds before the first tick, so time appears soon after starting.
     */
    private val progressUpdateIntervalInitial: Long = 100

    private val executorService: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor()

    private var scheduleFuture: ScheduledFuture<*>? = null

    fun create(trackArrayList: ArrayList<AudioTrackData>?) {
        trackList = trackArrayList

        if (isViewAttached) {
            // A null or empty list closes the screen and no player is connected.
            if (trackList == null || trackList?.isEmpty() == true) {
                view.close()
            } else {
                view.connectPlayer()
            }
        }
    }

    fun destroy() {
        stopUpdatingTime()
        // Shutdown cannot be undone, so a later startUpdatingTime schedules nothing.
        executorService.shutdown()

        if (isViewAttached) {
            view.pausePlayer()
            view.disconnectPlayer()
        }
    }

    fun mediaControllerConnected() {
        selectTrackOptions()
    }

    fun mediaReady() {
        if (isViewAttached) {
            view.showMediaControlUI()
        }
    }

    fun openHelpDialog() {

        // Called by content.getWebPage with either an exception or a page; when getData yields
        // null, nothing is subscribed.
        val helpCallback = { exception: Exception?, page: FragmentWebPage? ->

            val disposable =
                getData(exception, page)?.subscribe({
                    if (isViewAttached) {
                        view.presentHelpDialog(it.url)
                    }
                }, {
                    if (isViewAttached) {
                        view.showErrorMessage(it.localizedMessage)
                    }
                })

            addSubscription(disposable)
        }

        content.getWebPage(WebPageType.audioGuidesHelp, helpCallback)

    }

    fun playerConnected() {
        if (isViewAttached) {
            view.prepareMediaController()
        }
    }

    fun selectTrack(audioTrackData: AudioTrackData) {
        if (isViewAttached) {
            // The language is stored only while a view is attached; selectTrackOptions later
            // passes it to showTrackOptions.
            preferences.setAudioLanguage(audioTrackData.language.code)

            view.prepareToPlay(
                audioTrackData.title,
                Uri.parse(audioTrackData.url)
            )
        }
    }


    fun selectTrackOptions() {
        if (isViewAttached) {
            view.showTrackOptions(trackList, preferences.getAudioLanguage())
        }
    }

    fun startUpdatingTime() {
        // Cancelling first keeps at most one repeating schedule alive, even if start is called
        // twice.
        stopUpdatingTime()

        if (executorService.isShutdown.not()) {
            // The tick runs on the executor thread and only posts work, so the view update runs on
            // the handler's thread.
            scheduleFuture = executorService.scheduleAtFixedRate({
                handler.post(updateProgressTask)
            },
                progressUpdateIntervalInitial,
                progressUpdateInterval,
                TimeUnit.MILLISECONDS
            )
        }
    }

    fun stopUpdatingTime() {
        // Passing false lets a tick already running finish rather than interrupting it.
        scheduleFuture?.cancel(false)
    }

    fun updateTimePosition(position: Long?, positionUpdateTime: Long?) {
        lastPosition = position
        lastPositionUpdateTime = positionUpdateTime

        this.updateProgress(position, positionUpdateTime)
    }

    /**
     * Tied to the looper of the thread that constructs the presenter.
     */
    private val handler = Handler()

    private val updateProgressTask = Runnable {
        updateProgress(lastPosition, lastPositionUpdateTime)
    }

    private fun updateProgress(position: Long?, positionUpdateTime: Long?) {
        if (position != null && positionUpdateTime != null) {
            // The position is extrapolated from the last report. For example, 5000 ms reported at
            // elapsed time 100000, read at 102500, gives 7500 ms.
            val currentPosition = position + (SystemClock.elapsedRealtime() - positionUpdateTime)

            if (isViewAttached) {
                view.showElapsedTime(currentPosition, duration)
            }
        }
    }

    interface PlayerView : MvpView {
        fun close()
        fun pausePlayer()
        fun disconnectPlayer()
        fun connectPlayer()
        fun prepareMediaController()
        fun showMediaControlUI()
        fun presentHelpDialog(url: String)
        fun prepareToPlay(title: String, url: Uri)
        fun showErrorMessage(message: String?)

        fun showTrackOptions(trackList: ArrayList<AudioTrackData>?, audioLanguageCode: String)
        fun showElapsedTime(currentPosition: Long, duration: Long)
    }
}
