// Stand-in for Groupie (com.xwray.groupie), which no registry serves. Written from the app's callers: a group is
// a run of list rows (one Item, or a Section of nested groups) that tells its observer when its rows change.
package com.xwray.groupie

interface Group {
    /** Number of rows this group shows. */
    val itemCount: Int

    fun getItem(position: Int): Item<*>

    /** Row index of [item] within this group, or -1. */
    fun getPosition(item: Item<*>): Int

    fun registerGroupDataObserver(observer: GroupDataObserver)

    fun unregisterGroupDataObserver(observer: GroupDataObserver)
}

/** Receives a group's row changes; positions are relative to that group. */
interface GroupDataObserver {
    fun onChanged(group: Group)

    fun onItemRangeChanged(group: Group, positionStart: Int, itemCount: Int)

    fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int)

    fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int)
}
