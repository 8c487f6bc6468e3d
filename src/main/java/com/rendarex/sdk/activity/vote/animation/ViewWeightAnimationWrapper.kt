package com.rendarex.sdk.activity.vote.animation

import android.view.View
import android.widget.LinearLayout

/** Gives a view inside a LinearLayout a "weight" property that an ObjectAnimator can animate. */
class ViewWeightAnimationWrapper(private val view: View) {

    fun setWeight(weight: Float) {
        val params = view.layoutParams as LinearLayout.LayoutParams
        params.weight = weight
        view.parent?.requestLayout()
    }

    fun getWeight(): Float = (view.layoutParams as LinearLayout.LayoutParams).weight
}
