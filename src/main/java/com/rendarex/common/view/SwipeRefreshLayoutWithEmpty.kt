package com.rendarex.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.rendarex.common.util.isVisible

import timber.log.Timber

class SwipeRefreshLayoutWithEmpty : SwipeRefreshLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var container: ViewGroup? = null
    /**
     * Only a found container is cached. While none is found, the children are searched on every
     * call.
     */
    private fun getContainer(): ViewGroup? {
        if (container != null) {
            return container
        }

        // The first ViewGroup child is used, even if later children are also ViewGroups.
        for (index in 0 until childCount) {

            // We assume our content container is a ViewGroup. This could fail for
            // other implementations.
            if (getChildAt(index) is ViewGroup) {
                container = getChildAt(index) as ViewGroup
                break
            }
        }
        if (null == container) {
            Timber.e("Container view not found")
        }

        return container
    }

    // Fancy up/down magic numbers for readability
    companion object {
        /**
         * A negative direction makes canScrollVertically test scrolling toward the top.
         */
        const val SCROLL_UP = -1
    }

    override fun canChildScrollUp(): Boolean {

        // With no container this returns false, so the refresh gesture is never blocked.
        val container = getContainer() ?: return false
        // This only logs; the check below still runs with whatever children exist.
        if (container.childCount != 2)
            Timber.e("Container must have an empty view and content view")

        // The container holds the empty view and the content view.
        // Return whether the visible one of the two can scroll up.
        return if (container.getChildAt(0).isVisible) {
            // When the first child is visible, the second is ignored even if it is also visible.
            container.getChildAt(0).canScrollVertically(SCROLL_UP)
        } else {
            container.getChildAt(1).canScrollVertically(SCROLL_UP)
        }
    }
}
