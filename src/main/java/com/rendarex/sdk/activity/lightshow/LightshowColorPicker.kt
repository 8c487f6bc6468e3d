/*
 * Works out which colour of a light show should be on at the current moment. Every 100 ms it reads
 * the TimeMachine clock and compares it with the show's start and end, both moved by the clock
 * offset. It then emits a ColorResult with the list index, whether the start has passed and
 * whether the end has passed. The caller subscribes to the stream and disposes of it, and the
 * stream keeps ticking after the show has expired.
 */
package com.rendarex.sdk.activity.lightshow

import com.rendarex.data.model.Colour
import com.rendarex.sdk.util.TimeMachine
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class LightshowColorPicker @Inject constructor(private val timeMachine: TimeMachine,
                                               private val period: Long,
                                               private val list: List<Colour>
) {

    fun tickStart(startDate: LocalDateTime, endDate: LocalDateTime, nanoDelay: Long) =
            Observable.interval(0, 100, TimeUnit.MILLISECONDS, Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .map {
                        // Subtracting nanoDelay moves the bounds onto the TimeMachine clock: with
                        // a 2 s offset, a 20:00:00 start is reached when that clock reads
                        // 19:59:58.
                        val endCKTime: org.threeten.bp.ZonedDateTime = endDate
                                .atZone(ZoneId.systemDefault())
                                .plusNanos(-nanoDelay)

                        val startCKTime: org.threeten.bp.ZonedDateTime = startDate
                                .atZone(ZoneId.systemDefault())
                                .plusNanos(-nanoDelay)

                        val currentTime: org.threeten.bp.ZonedDateTime = ZonedDateTime
                                .now(timeMachine.clock)
                        // dif is the number of milliseconds since the shifted start, and it is
                        // negative before the start. With period 500 and four colours, dif 1700
                        // gives 1700 % 2000 / 500 = 3, and dif 2300 gives 300 / 500 = 0. Before
                        // the start the remainder is negative, so the index can be 0 or below, but
                        // active is then false.
                        val dif = Duration.between(startCKTime, currentTime).toMillis()

                        // Colour index cycles through the list, one entry per period
                        ColorResult(
                                (dif.rem(list.size * period) / period).toInt(),
                                dif > 0,
                                currentTime.compareTo(endCKTime) > 0
                        )

                    }

    /**
     * Read index only when active is true; expired becomes true once the current time is past the
     * shifted end.
     */
    data class ColorResult(
            val index: Int,
            val active: Boolean,
            val expired: Boolean
    )
}
