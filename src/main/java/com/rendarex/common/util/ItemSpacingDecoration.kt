package com.rendarex.common.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal list: [startSpace] before the first item, [endSpace] after the last,
 * and [spacing] divided by [scale] between neighbours (a carousel, scale 4, packs its items closer
 * than a pager, scale 1).
 */
class ItemSpacingDecoration @JvmOverloads constructor(
    private val startSpace: Int,
    private val endSpace: Int,
    private val spacing: Int,
    private val scale: Int = 1
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val gap = spacing / scale.coerceAtLeast(1)
        outRect.left = if (position == 0) startSpace else gap / 2
        outRect.right = if (position == last) endSpace else gap - gap / 2
    }
}
