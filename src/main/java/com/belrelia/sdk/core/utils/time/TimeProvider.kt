package com.belrelia.sdk.core.utils.time

/** The current time in milliseconds; the SDK reads the clock only through this. */
fun interface TimeProvider {
    fun currentTimeMillis(): Long
}
