package com.rendarex.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.GridView

/** A grid whose scrolling can be switched off; while off, move gestures are not taken as scrolls. */
class CustomGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridView(context, attrs, defStyleAttr) {

    private var scrollingEnabled = true

    fun setScrollingEnabled(enabled: Boolean) {
        scrollingEnabled = enabled
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!scrollingEnabled && ev.actionMasked == MotionEvent.ACTION_MOVE) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }
}
