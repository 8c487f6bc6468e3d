/*
 * Loads the first light show from the interactor and drives the view through its stages.
 * setPresenter fetches the list, and setLightshow parses the show's start and end. A finished show
 * gets a coming-soon state; otherwise two subscriptions start together, a countdown to the start
 * and a colour ticker for the show itself. Both streams read the TimeMachine clock shifted by an
 * offset from Tempo's synchronised time, so their timing follows the synchronised time rather than
 * the local clock. Three minutes before the start, the view is asked to restart, which runs this
 * whole path again.
 */
package com.rendarex.sdk.activity.lightshow

import android.content.Context
import android.graphics.Color
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.interactor.lightshow.LightshowInteractor
import com.rendarex.data.model.Lightshow
import com.rendarex.data.model.LightshowResponse
import com.rendarex.data.util.DateUtil
import com.rendarex.sdk.R
import com.rendarex.sdk.util.CountDown
import com.rendarex.sdk.util.TimeMachine
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.tempo.Tempo
import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

class LightshowPresenter @Inject constructor(
        private val context: Context,
        private val lightShowInteractor: LightshowInteractor) : MvpPresenter<LightshowView>() {

    // Offset in nanoseconds between the synchronised time and the device clock
    private fun getNanoDelay(): Long {
        // Epoch milliseconds from Tempo's synchronised time.
        // Before the first sync there is no synchronised time, so no offset is applied.
        val currentTimeInstant = Tempo.now() ?: return 0L

        val currentTimeLocalDateTimeZoned = Instant
                .ofEpochMilli(currentTimeInstant)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
                .atZone(ZoneId.systemDefault())

        // The result is synchronised time minus TimeMachine time: for example 2 000 000 000 when
        // the synchronised time is 2 s ahead, and negative when it is behind.
        return Duration
                .between(ZonedDateTime.now(TimeMachine().clock), currentTimeLocalDateTimeZoned)
                .toNanos()
    }


    /**
     * Clamps the show interval to at least SAFE_PERIOD: 250 becomes 400, while 1000 stays 1000. At
     * 400 ms each colour lasts at least four of the colour picker's 100 ms ticks.
     */
    private fun getSafePeriod(interval: Int): Long {
        return if (interval < SAFE_PERIOD) SAFE_PERIOD else interval.toLong()

    }

    private fun isCurrentTimeAfter(date: org.threeten.bp.LocalDateTime): Boolean {
        val currentTime: org.threeten.bp.ZonedDateTime = ZonedDateTime
                .now(TimeMachine().clock)
        val nextDate: org.threeten.bp.ZonedDateTime = date
                .atZone(ZoneId.systemDefault())
        // True only when now is strictly later than date, measured in whole milliseconds.
        val dif = Duration.between(nextDate, currentTime).toMillis()

        return dif > 0
    }

    private fun isThreeMinutesLeft(value: CountDown.HoursMinutesSeconds): Boolean {
        // Matches only countdown values in the first 100 ms of exactly 0 days, 0 hours, 3 minutes
        // and 0 seconds before the start.
        return (value.days.toInt() == 0
                && value.hours.toInt() == 0
                && value.minutes.toInt() == 3
                && value.seconds.toInt() == 0
                && value.milliseconds.toInt() < 100)
    }

    private fun setLightshow(lightshow: Lightshow) {
        // If either date comes back null, the view is left as it is and no stream is started.
        val startJavaDate = DateUtil.stringToDate(lightshow.startAt, "yyyy-MM-dd'T'HH:mm:ssZ")
        val endJavaDate = DateUtil.stringToDate(lightshow.endAt, "yyyy-MM-dd'T'HH:mm:ssZ")

        if (startJavaDate != null && endJavaDate != null) {
            // Both instants become wall-clock times in the system zone, which is the form the
            // countdown and the colour picker take.
            val startDate: org.threeten.bp.LocalDateTime =
                    org.threeten.bp.Instant
                            .ofEpochMilli(startJavaDate.time)
                            .atZone(org.threeten.bp.ZoneId.systemDefault())
                            .toLocalDateTime()

            val endDate: org.threeten.bp.LocalDateTime =
                    org.threeten.bp.Instant
                            .ofEpochMilli(endJavaDate.time)
                            .atZone(org.threeten.bp.ZoneId.systemDefault())
                            .toLocalDateTime()

            //if lightshow is over, display coming soon
            if (isCurrentTimeAfter(endDate)) {
                setupNoShow(lightshow.imageUrl)
            } else {
                // The countdown and the colours run at the same time; until the start passes, the
                // colour stream changes nothing and the countdown fills the screen.
                setupCountdown(lightshow, startDate)
                setupLightshowColors(lightshow, startDate, endDate)
            }
        }
    }

    private fun setupCountdown(lightshow: Lightshow, startDate: org.threeten.bp.LocalDateTime) {
        view.setBackground(lightshow.imageUrl)
        view.setBackgroundVisibility(true)

        addSubscription(
                CountDown(TimeMachine(), getNanoDelay())
                        .tickHoursMinutesSeconds(startDate)
                        .subscribe({ seconds: CountDown.HoursMinutesSeconds ->
                            if (isThreeMinutesLeft(seconds))
                                view.refreshLightshowCall()

                            view.show(seconds)
                            view.setLightshowMessage(context.resources.getString(R.string.lightshow_begin))
                        }, { e -> Timber.e(e) }))
    }

    private fun setupLightshowColors(lightshow: Lightshow, startDate: org.threeten.bp.LocalDateTime, endDate: org.threeten.bp.LocalDateTime) {
        addSubscription(
                LightshowColorPicker(
                        TimeMachine(),
                        getSafePeriod(lightshow.interval),
                        lightshow.colours)
                        .tickStart(startDate, endDate, getNanoDelay())
                        .subscribe({ result ->
                            if (result.expired) {
                                view.lightshowComplete()
                            } else if (result.active) {
                                // active is true on this branch, so every call passes false and
                                // hides the image, the countdown and the message, leaving only the
                                // colour.
                                view.setBackgroundVisibility(!result.active)
                                view.setCountdownVisibility(!result.active)
                                view.setLightshowMessageVisibility(!result.active)
                                // The colour entry at the ticked index is parsed with
                                // Color.parseColor, so it has to be in a format that method
                                // accepts.
                                val color = Color.parseColor(lightshow.colours[result.index].colour)
                                view.changeBackgroundColor(color)
                            }

                        }, { e -> Timber.e(e) }))
    }

    /**
     * Also used when the list is empty, with an empty URL, which setBackground skips.
     */
    private fun setupNoShow(lightshowUrl: String?) {
        view.setBackground(lightshowUrl)
        view.setBackgroundVisibility(true)
        view.setCountdownVisibility(false)
        view.setLightshowMessage(context.resources.getString(R.string.lightshow_coming_soon))
    }

    fun setPresenter() {
        addSubscription(
                lightShowInteractor.getLightshowList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response: LightshowResponse ->
                            if (isViewAttached)
                                // Only the first item is shown; an empty list gives the
                                // coming-soon state.
                                if (response.items.size >= 1) {
                                    this.setLightshow(response.items[0] as Lightshow)
                                } else {
                                    this.setupNoShow("")
                                }
                        }, { e ->
                            Timber.e(e)
                            // A failed fetch closes the screen through the view's onError.
                            view.onError()
                        }))
    }

    companion object {
        const val SAFE_PERIOD = 400L
    }
}
