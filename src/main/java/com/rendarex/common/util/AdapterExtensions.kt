/*
 * Type-filtered helpers over a Groupie GroupAdapter that walk positions through getItem to find
 * the first matching index, visit every item with its index, or remove matching items. The reified
 * T lets each helper check item types at runtime.
 */
package com.rendarex.common.util

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * Returns -1 when no item of type T satisfies the condition, including when the adapter is empty.
 */
inline fun <reified T> GroupAdapter<GroupieViewHolder>.findItemIndexWhere(condition: (T) -> Boolean): Int {
    return (0 until this.itemCount).find { index ->
        val item = this.getItem(index)
        if (item is T) condition(item) else false
    } ?: -1
}

inline fun <reified T> GroupAdapter<GroupieViewHolder>.forEachIndexed(func: (index: Int, item: T) -> Unit) {
    (0 until this.itemCount).map { index ->
        val item = this.getItem(index)
        // Every item is cast to T here, so an item of another type throws ClassCastException
        // instead of being skipped.
        func(index, item as T)
    }
}

inline fun <reified T> GroupAdapter<GroupieViewHolder>.removeItemsIf(condition: (T) -> Boolean) {
    // Walk backwards so removals don't shift the items still to be checked
    (this.itemCount - 1 downTo 0).forEach { index ->
        val item = this.getItem(index)
        if (item is T && condition(item))
            this.remove(item)
    }
}
