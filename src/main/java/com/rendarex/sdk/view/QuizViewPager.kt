/*
 * A ViewPager with swipe paging off until pagingEnabled is set true. While it is off, the pager
 * neither intercepts nor handles touches, so they go to its child pages instead.
 */
package com.rendarex.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class QuizViewPager : ViewPager {

    var pagingEnabled: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Because && short-circuits, the ViewPager handler is not even called while paging is
     * disabled.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?) = pagingEnabled && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent?) = pagingEnabled && super.onTouchEvent(ev)

}
