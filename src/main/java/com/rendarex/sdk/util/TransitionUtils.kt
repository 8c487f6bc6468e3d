package com.rendarex.sdk.util

import android.transition.Fade
import android.transition.Transition
import android.view.animation.DecelerateInterpolator

/** Window transitions of the detail screens. */
object TransitionUtils {

    private const val ENTER_DURATION = 300L

    @JvmStatic
    fun makeEnterTransition(): Transition = Fade(Fade.IN).apply {
        duration = ENTER_DURATION
        interpolator = DecelerateInterpolator()
        // The status and navigation bars stay put while the content fades in.
        excludeTarget(android.R.id.statusBarBackground, true)
        excludeTarget(android.R.id.navigationBarBackground, true)
    }
}
