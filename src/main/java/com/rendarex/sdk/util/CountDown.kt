/*
 * Emits the time left until a start date as days, hours, minutes, seconds and milliseconds,
 * recomputed every 100 ms from the TimeMachine clock. The first value comes at once. Each tick
 * recalculates from the current time, so late ticks cause no drift. Nothing ends the stream at
 * zero; it runs until disposed.
 */
package com.rendarex.sdk.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class CountDown(
    private val timeMachine: TimeMachine,
    private val nanoDelay: Long
) {

    fun tickHoursMinutesSeconds(startDate: LocalDateTime): Observable<HoursMinutesSeconds> {
        return Observable.interval(0, 100, TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .map {
                val localNow = ZonedDateTime.now(timeMachine.clock)
                // The target moves nanoDelay nanoseconds earlier, so the countdown reaches zero
                // that much sooner.
                val diffCorrected =
                    startDate.atZone(ZoneId.systemDefault()).plusNanos(-nanoDelay)
                val duration = Duration.between(localNow, diffCorrected)
                // Each field is what remains after the larger units are removed. For example, 1
                // day 2 h 3 min 4.5 s gives days 1, hours 2, minutes 3, seconds 4 and milliseconds
                // 500.
                val days = duration.toDays()
                val hours = duration.minusDays(days).toHours()
                val minutes = duration.minusDays(days).minusHours(hours).toMinutes()
                val seconds = duration.minusDays(days).minusHours(hours)
                    .minusMinutes(minutes).seconds
                val milliseconds = duration.minusDays(days).minusHours(hours)
                    .minusMinutes(minutes).minusSeconds(seconds).toMillis()
                HoursMinutesSeconds(days, hours, minutes, seconds, milliseconds)
            }
    }

    data class HoursMinutesSeconds(
        val days: Long,
        val hours: Long,
        val minutes: Long,
        val seconds: Long,
        val milliseconds: Long
    )
}
