/*
 * Maps each ColorType role to a theme attribute and reads the colour from the theme of the
 * injected context, so the result follows whatever theme that context carries.
 */
package com.rendarex.data.network.core.utils

import android.content.Context
import android.util.TypedValue
import com.rendarex.data.network.core.data.model.color.ColorType
import javax.inject.Inject

/**
 * The app theme's colours by role, read from the context's theme attributes.
 */
class ColorPallet @Inject constructor(private val context: Context) {

    fun getColor(type: ColorType): Int {
        // Four roles use Material attributes. NEUTRAL reads the platform window background colour
        // instead.
        val attr = when (type) {
            ColorType.PRIMARY -> com.google.android.material.R.attr.colorPrimary
            ColorType.ON_PRIMARY -> com.google.android.material.R.attr.colorOnPrimary
            ColorType.SURFACE -> com.google.android.material.R.attr.colorSurface
            ColorType.ON_SURFACE -> com.google.android.material.R.attr.colorOnSurface
            ColorType.NEUTRAL -> android.R.attr.colorBackground
        }
        val value = TypedValue()
        // resolveAttribute with resolveRefs set to true follows references to a final value. When
        // the theme lacks the attribute, the result is 0, which is fully transparent in ARGB.
        return if (context.theme.resolveAttribute(attr, value, true)) value.data else 0
    }
}
