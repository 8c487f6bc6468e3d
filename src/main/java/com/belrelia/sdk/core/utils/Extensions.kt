package com.belrelia.sdk.core.utils

import android.content.Context
import java.util.Date

/** Milliseconds from other to this date (negative when this one is earlier). */
operator fun Date.minus(other: Date): Long = time - other.time

fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)

/** Whether the host app is the SDK maker's own app (its package is under the SDK's). */
val Context.isAXSApp: Boolean get() = packageName.startsWith("com.belrelia")

/** Whole seconds since this date. */
val Date.secondsAgo: Long get() = (System.currentTimeMillis() - time) / 1000
