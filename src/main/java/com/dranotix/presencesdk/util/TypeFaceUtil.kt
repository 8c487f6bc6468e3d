package com.dranotix.presencesdk.util

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

object TypeFaceUtil {
    /** The SDK's button face (medium sans-serif) on each text view among the elements. */
    @JvmStatic
    fun setTypeFace(elements: List<View>) {
        val typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        elements.filterIsInstance<TextView>().forEach { it.typeface = typeface }
    }
}
