package com.dranotix.presencesdk.customui

import android.text.format.DateUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.dranotix.presencesdk.R

/** Makes the error banner shown under a screen's action bar: what failed, since when the data is old, and a tap to retry. */
object ErrorBannerHelper {

    enum class ErrorType(val message: Int) {
        NO_NETWORK(R.string.presence_sdk_error_no_network),
        GENERIC(R.string.presence_sdk_generic_error)
    }

    /** [repeated]: the same error came back after a retry; [lastUpdatedLong]: when the shown data was loaded (0: never). */
    @JvmStatic
    fun makeErrorBanner(parent: CoordinatorLayout, errorType: ErrorType, lastUpdatedLong: Long, repeated: Boolean,
                        callback: TmxSnackbar.TmxSnackbarCallback, topMargin: Int): TmxSnackbar {
        val context = parent.context
        val text = TextView(context).apply {
            val lines = mutableListOf(context.getString(errorType.message))
            if (lastUpdatedLong > 0) lines += context.getString(R.string.presence_sdk_last_updated, DateUtils.getRelativeTimeSpanString(lastUpdatedLong))
            lines += context.getString(if (repeated) R.string.presence_sdk_error_still_failing else R.string.presence_sdk_tap_to_retry)
            this.text = lines.joinToString("\n")
            setTextColor(ContextCompat.getColor(context, android.R.color.white))
            setBackgroundColor(ContextCompat.getColor(context, R.color.presence_sdk_error_color))
            setPadding(32, 24, 32, 24)
            setOnClickListener { callback.onBannerTapped() }
            layoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                it.gravity = Gravity.TOP
                it.topMargin = topMargin
            }
        }
        return TmxSnackbar(text)
    }
}
