package com.belrelia.sdk.ui.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Ticks every [tickPeriod] ms and calls the period listener each [period] ms; [time] is the time
 * passed in the current period.
 */
class CoroutineTimer(private val tickPeriod: Long, private val period: Long) {
    private var job: Job? = null
    private var onPeriod: () -> Unit = {}
    private var onTick: () -> Unit = {}

    var time: Long = 0L
        private set

    fun onPeriod(block: () -> Unit) = apply { onPeriod = block }

    fun onTick(block: () -> Unit) = apply { onTick = block }

    fun start(scope: CoroutineScope, context: CoroutineContext) {
        if (job?.isActive == true) return
        job = scope.launch(context) {
            while (isActive) {
                delay(tickPeriod)
                time += tickPeriod
                if (time >= period) {
                    time = 0L
                    onPeriod()
                }
                onTick()
            }
        }
    }

    /** Stops the timer; [reset] also sets [time] back to 0. */
    fun stop(reset: Boolean = false) {
        job?.cancel()
        job = null
        if (reset) time = 0L
    }

    fun restart(scope: CoroutineScope, context: CoroutineContext) {
        stop(true)
        start(scope, context)
    }
}
