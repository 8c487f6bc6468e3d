package com.belrelia.sdk.ui.template.tickets

import androidx.recyclerview.widget.RecyclerView

/**
 * Predicate used to determine if an item is not the last one.
 */
object NotLastItemPredicate : (Int, RecyclerView, RecyclerView.State) -> Boolean {
    /**
     * With 4 items, indices 0 to 2 give true and 3 gives false.
     */
    override fun invoke(idx: Int, rv: RecyclerView, state: RecyclerView.State) = idx < state.itemCount - 1
}
