/*
 * Sets the divider height by reflection; if the named field is missing nothing changes, and errors
 * while setting it are printed and ignored.
 */
package com.rendarex.sdk.util

import android.widget.NumberPicker

fun NumberPicker.setDividerHeight(heightInPixels: Int) {
    val field = NumberPicker::class.java.declaredFields
            .find { it.name == "mSelectionDividerHeight" }
            ?: return
    try {
        field.isAccessible = true
        field.setInt(this, heightInPixels)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
