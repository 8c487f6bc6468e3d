/*
 * View and resource helpers: one reads a combined resource flag, and one starts a single animation
 * on every view a Group references.
 */
package com.rendarex.sdk.util

import android.content.res.Resources
import android.view.View
import android.view.animation.Animation

import androidx.constraintlayout.widget.Group

import com.rendarex.data.R

/**
 * True when either boolean resource is true; the infix or evaluates both lookups, so both
 * resources must exist.
 */
val Resources.isPelveVikEnabled get() = getBoolean(R.bool.PelveVik_GEO) or getBoolean(R.bool.PelveVik_IPS)

/**
 * Starts animation on each view in Group's referenced ids.
 */
fun Group.setAllStartAnimation(animation: Animation) {
    // Ids are looked up from the root view, and the same Animation instance is handed to every
    // view.
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).startAnimation(animation)
    }
}
