package com.garnora.canvas.presentation.views

internal object ViewItemUtils {

    /**
     * Calculate and return the percentage of a dimension value
     */
    fun percentageOf(width: Int, percentage: Int): Int = (width.toFloat() * percentage / 100).toInt()

    /**
     * Padding is taken from both sides, e.g. widthAdj(360, 16, true) gives 328.
     */
    fun widthAdj(width: Int, padding: Int, isPadded: Boolean): Int {
        return when (isPadded) {
            true -> width - (padding * 2)
            false -> width
        }
    }
}
