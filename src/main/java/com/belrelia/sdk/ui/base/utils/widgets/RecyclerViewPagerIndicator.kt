package com.belrelia.sdk.ui.base.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Page dots of a pager: one view of the given layout per page, and the binder marks the current
 * one. The dots follow the pager's page and the number of its pages.
 */
class RecyclerViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var pager: ViewPager2? = null
    @LayoutRes private var itemLayout: Int = 0
    private var binder: ((View, Int, Boolean) -> Unit)? = null
    private var adapter: RecyclerView.Adapter<*>? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = flush(false)
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = flush(true)
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = flush(true)
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = flush(true)
    }

    init {
        orientation = HORIZONTAL
    }

    /** Shows the pages of [pager] with views of [layout]; [binder] gets each view, its page and whether it is the current one. */
    fun bind(pager: ViewPager2, @LayoutRes layout: Int, binder: (View, Int, Boolean) -> Unit) {
        this.pager?.unregisterOnPageChangeCallback(pageCallback)
        this.adapter?.unregisterAdapterDataObserver(dataObserver)
        this.pager = pager
        itemLayout = layout
        this.binder = binder
        pager.registerOnPageChangeCallback(pageCallback)
        adapter = pager.adapter
        adapter?.registerAdapterDataObserver(dataObserver)
        flush(true)
    }

    /** Redraws the dots; with [recreate] their number is first brought to the pager's page count. */
    fun flush(recreate: Boolean) {
        val pager = pager ?: return
        val count = pager.adapter?.itemCount ?: 0
        if (recreate || childCount != count) {
            removeAllViews()
            repeat(count) { LayoutInflater.from(context).inflate(itemLayout, this, true) }
        }
        for (i in 0 until childCount) binder?.invoke(getChildAt(i), i, i == pager.currentItem)
    }
}
