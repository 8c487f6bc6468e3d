package com.belrelia.sdk.ui.template

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible

/** A list row of two lines: a primary text (android:text) and a secondary text under it; an empty line is hidden. */
class AXSListItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val primary = TextView(context).apply { textSize = 16f }
    private val secondary = TextView(context).apply { textSize = 14f }

    init {
        orientation = VERTICAL
        addView(primary)
        addView(secondary)
        // The layout may give the first line (android:text).
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        setPrimaryText(a.getText(0))
        a.recycle()
        setSecondaryText(null)
    }

    val primaryText: CharSequence get() = primary.text
    var secondaryText: CharSequence?
        get() = secondary.text
        @JvmName("assignSecondaryText") set(value) = setSecondaryText(value)

    fun setPrimaryText(text: CharSequence?) = primary.show(text)

    fun setSecondaryText(text: CharSequence?) = secondary.show(text)

    private fun TextView.show(text: CharSequence?) {
        this.text = text
        isVisible = !text.isNullOrEmpty()
    }
}
