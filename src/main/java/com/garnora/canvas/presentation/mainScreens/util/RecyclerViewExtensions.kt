/*
 * Scrolls a RecyclerView to a position. With a GridLayoutManager whose first visible item is more
 * than five positions from the target, it first jumps instantly to five items short of the target
 * on the near side, then posts a smooth scroll, so the animation covers only the last few rows.
 * Any other layout manager gets a plain smooth scroll, and a null layout manager does nothing.
 */
package com.garnora.canvas.presentation.mainScreens.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/*
 * Jumps close to the target first when it is far away, then smooth scrolls the rest of the way.
 */
fun RecyclerView.betterSmoothScrollToPosition(targetItemPosition: Int) {
    val layoutManager = this.layoutManager
    val firstVisibleItem: Int?
    if (layoutManager != null) {

        if (layoutManager is GridLayoutManager) {
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

            when {
                (firstVisibleItem - targetItemPosition) > 5 -> {
                    // Example: first visible item 40 and target 10 give a difference of 30, which
                    // is more than 5, so the list jumps to 15 and smooth scrolls the rest.
                    val topSnapPosition = targetItemPosition + 5
                    if (topSnapPosition != firstVisibleItem) {
                        layoutManager.scrollToPosition(topSnapPosition)
                    }
                    // Posting lets the jump's layout pass run first, so the smooth scroll starts
                    // from the new position.
                    this.post { this.smoothScrollToPosition(targetItemPosition) }
                }

                (firstVisibleItem - targetItemPosition) < -5 -> {
                    val bottomSnapPosition = targetItemPosition - 5
                    if (bottomSnapPosition != firstVisibleItem) {
                        layoutManager.scrollToPosition(bottomSnapPosition)
                    }
                    this.post { this.smoothScrollToPosition(targetItemPosition) }
                }
                else -> {
                    this.post { this.smoothScrollToPosition(targetItemPosition) }
                }
            }

        } else {
            this.smoothScrollToPosition(targetItemPosition)
        }

    }
}
