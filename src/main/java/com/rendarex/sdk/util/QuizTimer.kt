/*
 * Counts quiz time in tenths of a second. A Timer fires every 100 ms on its own thread and posts
 * the counter to a Handler, so counting and listener calls run on the Looper of the thread that
 * built the QuizTimer.
 */
package com.rendarex.sdk.util

import android.os.Handler
import java.util.Timer
import java.util.TimerTask

class QuizTimer(timerListener: QuizTimerListener) {
    private var second = 0
    private var tenth = 0

    private val handler = Handler()
    private val listener: QuizTimerListener = timerListener
    private var timer = Timer()

    // Ticks every tenth of a second; reports to the listener once per full second
    private val runnable = Runnable {
        if (tenth + 1 == 10) {
            tenth = 0
            second++
            listener.updateView(second)
        } else {
            tenth++
        }
    }

    fun restartTimer() {
        // A cancelled Timer cannot be reused, so each restart creates a new one; counters persist,
        // so stopTimer followed by restartTimer resumes the count.
        timer = Timer()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                handler.post(runnable)
            }
        }, 100L, 100L)
    }

    fun startTimer() {
        second = 0
        tenth = 0
        listener.updateView(0)
        restartTimer()
    }

    fun stopTimer() {
        timer.cancel()
        timer.purge()
        handler.removeCallbacks(runnable)
    }
}
