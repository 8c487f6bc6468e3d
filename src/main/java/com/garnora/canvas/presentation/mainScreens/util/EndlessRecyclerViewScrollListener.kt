package com.garnora.canvas.presentation.mainScreens.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerViewScrollListener(private val gridLayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private var visibleThreshold = 5
    // The current offset index of data you have loaded
    private var currentPage = 0
    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0
    // True if we are still waiting for the last set of data to load.
    private var loading = true
    // Sets the starting page index
    private var startingPageIndex = 0

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition()
        val visibleItemCount = view.childCount
        val totalItemCount = gridLayoutManager.itemCount

        // A smaller count than last seen means the list was reset, so paging restarts after
        // startingPageIndex; an empty list waits for its first load.
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex + 1
            this.previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) loading = true
        }

        // The count grew while a load was pending, so that load has arrived: record the new size
        // and allow the next request.
        if (this.loading && totalItemCount > this.previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        } else if (currentPage == 1) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        if (loading) return

        // Asks for more once the end is within visibleThreshold items of the first visible one.
        // Example: 40 items, 8 visible, first visible 27: 40 - 8 = 32 <= 27 + 5, so the next page
        // loads.
        if (totalItemCount - visibleItemCount <= firstVisibleItemPosition + visibleThreshold) {
            currentPage++
            onLoadMore(currentPage, totalItemCount)
            // Blocks further requests until the item count grows.
            loading = true
        }
    }

    /**
     * The first page passed here is 1, because currentPage starts at 0 and is raised before the
     * call.
     */
    abstract fun onLoadMore(page: Int, totalItemsCount: Int)
}
