package com.belrelia.sdk.ui.template

import android.app.AlertDialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.belrelia.sdk.ui.R
import java.util.Calendar

/**
 * Picks a month and a year (this year and the next [YEARS] - 1), starting at [month] / [year] or
 * now; OK hands them to [onPicked] (month 1-12, the full year).
 */
class AXSMonthYearPickerDialog(
    context: Context,
    month: Int?,
    year: Int?,
    private val onPicked: (month: Int, year: Int) -> Unit,
) : AlertDialog(context) {

    private val now = Calendar.getInstance()
    private val monthPicker = NumberPicker(context).apply {
        minValue = 1
        maxValue = 12
        value = month ?: (now.get(Calendar.MONTH) + 1)
    }
    private val yearPicker = NumberPicker(context).apply {
        minValue = now.get(Calendar.YEAR)
        maxValue = minValue + YEARS - 1
        value = (year ?: minValue).coerceIn(minValue, maxValue)
    }

    init {
        setView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(monthPicker)
            addView(yearPicker)
        })
        setButton(BUTTON_POSITIVE, context.getString(R.string.axs_app_ok)) { _, _ -> onPicked(monthPicker.value, yearPicker.value) }
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> }
    }

    private companion object {
        const val YEARS = 20
    }
}
