package com.dranotix.presencesdk.customui

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout

/** A banner view laid over a screen's coordinator until dismissed. */
class TmxSnackbar(private val view: View) {

    /** What a tap on the banner does (e.g. retry). */
    interface TmxSnackbarCallback {
        fun onBannerTapped()
    }

    val isShown: Boolean get() = view.parent != null

    fun show(parent: CoordinatorLayout) {
        if (!isShown) parent.addView(view)
    }

    fun dismiss() {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
