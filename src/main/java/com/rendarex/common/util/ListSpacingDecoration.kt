package com.rendarex.common.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a vertical list: [space] between rows; when [padded], also [space] at both sides and
 * above the first and below the last row.
 */
class ListSpacingDecoration @JvmOverloads constructor(
    private val space: Int,
    private val padded: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.top = if (position == 0 && padded) space else 0
        outRect.bottom = if (position == last && !padded) 0 else space
        if (padded) {
            outRect.left = space
            outRect.right = space
        }
    }
}
