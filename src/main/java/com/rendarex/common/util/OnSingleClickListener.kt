/*
 * Wraps a click callback so that clicks within 600 ms of the last accepted click are dropped.
 */
package com.rendarex.common.util

import android.os.SystemClock
import android.view.View

class OnSingleClickListener(private val onSingleClick: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < MIN_CLICK_INTERVAL) {
            return
        }
        // Only accepted clicks reset the window, so rejected taps do not extend it.
        lastClickTime = SystemClock.elapsedRealtime()
        onSingleClick.invoke(v)
    }

    companion object {
        private const val MIN_CLICK_INTERVAL = 600
    }
}
