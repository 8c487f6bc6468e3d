// Stand-in for Tempo (io.tempo), which no registry serves (the real one also syncs with outside time servers,
// which no run here may reach). It keeps time from the device clock, once initialised.
package io.tempo

import android.content.Context

object Tempo {
    @Volatile
    var initialized: Boolean = false
        private set

    @Volatile
    private var offsetMs = 0L

    /** Starts time keeping; the only time source here is the device clock, so the offset stays 0. */
    @JvmStatic
    fun initialize(context: Context) {
        context.applicationContext
        offsetMs = 0L
        initialized = true
    }

    /** Epoch milliseconds of the kept time, or null before [initialize]. */
    @JvmStatic
    fun now(): Long? = if (initialized) System.currentTimeMillis() + offsetMs else null
}
