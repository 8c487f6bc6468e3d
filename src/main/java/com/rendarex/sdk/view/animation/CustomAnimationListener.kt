/*
 * Supplies empty defaults for all three AnimationListener callbacks, so each listener overrides
 * only what it needs.
 */
package com.rendarex.sdk.view.animation

import android.view.animation.Animation

interface CustomAnimationListener : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationStart(animation: Animation?) {}
}
