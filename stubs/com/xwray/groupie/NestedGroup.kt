// Stand-in for Groupie (com.xwray.groupie), which no registry serves: a group made of child groups, whose rows
// are the children's rows in order. It passes the children's changes up with its own offsets.
package com.xwray.groupie

abstract class NestedGroup : Group, GroupDataObserver {

    private val observers = ArrayList<GroupDataObserver>()

    /** The children currently shown, in order. */
    protected abstract fun shownGroups(): List<Group>

    override val itemCount: Int get() = shownGroups().sumOf { it.itemCount }

    override fun getItem(position: Int): Item<*> {
        var start = 0
        for (group in shownGroups()) {
            val count = group.itemCount
            if (position < start + count) return group.getItem(position - start)
            start += count
        }
        throw IndexOutOfBoundsException("Row $position of $itemCount")
    }

    override fun getPosition(item: Item<*>): Int {
        var start = 0
        for (group in shownGroups()) {
            val position = group.getPosition(item)
            if (position >= 0) return start + position
            start += group.itemCount
        }
        return -1
    }

    /** First row of [group] within this group, or -1 when it is not shown. */
    protected fun positionOf(group: Group): Int {
        var start = 0
        for (shown in shownGroups()) {
            if (shown === group) return start
            start += shown.itemCount
        }
        return -1
    }

    override fun registerGroupDataObserver(observer: GroupDataObserver) {
        if (observer !in observers) observers.add(observer)
    }

    override fun unregisterGroupDataObserver(observer: GroupDataObserver) {
        observers.remove(observer)
    }

    protected fun notifyChanged() = observers.toList().forEach { it.onChanged(this) }

    protected fun notifyRangeInserted(start: Int, count: Int) {
        if (count > 0) observers.toList().forEach { it.onItemRangeInserted(this, start, count) }
    }

    protected fun notifyRangeRemoved(start: Int, count: Int) {
        if (count > 0) observers.toList().forEach { it.onItemRangeRemoved(this, start, count) }
    }

    /**
     * A child's onChanged goes up whole as onChanged here, whereas Groupie's NestedGroup passes it
     * up as a range change over that child's rows.
     */
    override fun onChanged(group: Group) = notifyChanged()

    override fun onItemRangeChanged(group: Group, positionStart: Int, itemCount: Int) {
        val start = positionOf(group)
        if (start >= 0) observers.toList().forEach { it.onItemRangeChanged(this, start + positionStart, itemCount) }
    }

    override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) {
        val start = positionOf(group)
        if (start >= 0) notifyRangeInserted(start + positionStart, itemCount)
    }

    override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) {
        val start = positionOf(group)
        if (start >= 0) notifyRangeRemoved(start + positionStart, itemCount)
    }
}
