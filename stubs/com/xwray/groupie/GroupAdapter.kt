// Stand-in for Groupie (com.xwray.groupie), which no registry serves. Written from the app's callers: a
// RecyclerView adapter over a list of groups; each row is an Item that names its layout and binds its view.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>(), GroupDataObserver {

    private val groups = ArrayList<Group>()

    /** The item last asked for its view type: RecyclerView creates a holder for it next. */
    private var lastItemForViewType: Item<*>? = null

    /** Columns of the grid the rows are laid out in; items take [Item.getSpanSize] of them. */
    var spanCount = 1

    val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int =
            if (position in 0 until itemCount) getItem(position).getSpanSize(spanCount, position) else spanCount
    }

    /** Number of top-level groups. */
    val groupCount: Int get() = groups.size

    override fun getItemCount(): Int = groups.sumOf { it.itemCount }

    fun getItem(position: Int): Item<*> {
        var start = 0
        for (group in groups) {
            val count = group.itemCount
            if (position < start + count) return group.getItem(position - start)
            start += count
        }
        throw IndexOutOfBoundsException("Row $position of $itemCount")
    }

    /** First row of [group] (a top-level group, or any item shown), or -1. */
    fun getAdapterPosition(group: Group): Int {
        val top = startOf(group)
        if (top >= 0 || group !is Item<*>) return top
        var start = 0
        for (g in groups) {
            val position = g.getPosition(group)
            if (position >= 0) return start + position
            start += g.itemCount
        }
        return -1
    }

    /** The top-level group that shows row [position]. */
    fun getGroupAtAdapterPosition(position: Int): Group {
        var start = 0
        for (group in groups) {
            start += group.itemCount
            if (position < start) return group
        }
        throw IndexOutOfBoundsException("Row $position of $itemCount")
    }

    private fun startOf(group: Group): Int {
        var start = 0
        for (g in groups) {
            if (g === group) return start
            start += g.itemCount
        }
        return -1
    }

    fun add(group: Group) = add(groups.size, group)

    fun add(index: Int, group: Group) {
        group.registerGroupDataObserver(this)
        groups.add(index, group)
        notifyItemRangeInserted(startOf(group), group.itemCount)
    }

    fun addAll(newGroups: Collection<Group>) {
        val start = itemCount
        var count = 0
        for (group in newGroups) {
            group.registerGroupDataObserver(this)
            groups.add(group)
            count += group.itemCount
        }
        notifyItemRangeInserted(start, count)
    }

    fun remove(group: Group) {
        val start = startOf(group)
        if (start < 0) return
        groups.remove(group)
        group.unregisterGroupDataObserver(this)
        notifyItemRangeRemoved(start, group.itemCount)
    }

    /** Removes the top-level group that shows row [position]. */
    fun removeGroupAtAdapterPosition(position: Int) = remove(getGroupAtAdapterPosition(position))

    fun clear() {
        groups.forEach { it.unregisterGroupDataObserver(this) }
        groups.clear()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        lastItemForViewType = item
        return item.getViewType()
    }

    override fun getItemId(position: Int): Long = getItem(position).getId()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val item = lastItemForViewType?.takeIf { it.getViewType() == viewType }
            ?: (0 until itemCount).map { getItem(it) }.first { it.getViewType() == viewType }
        val view = LayoutInflater.from(parent.context).inflate(item.getLayout(), parent, false)
        return item.createViewHolder(view) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, position, mutableListOf())

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // Rows are bound here without the click and long-click listeners that Groupie's adapter
        // passes to Item.bind, and there is no setter for them.
        val item = getItem(position) as Item<VH>
        holder.item = item
        item.bind(holder, position, payloads)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: VH) {
        (holder.item as Item<VH>?)?.unbind(holder)
    }

    /**
     * Any onChanged from a group redraws every row here, whereas Groupie's GroupAdapter marks only
     * that group's rows as changed, through notifyItemRangeChanged.
     */
    override fun onChanged(group: Group) = notifyDataSetChanged()

    override fun onItemRangeChanged(group: Group, positionStart: Int, itemCount: Int) {
        val start = startOf(group)
        if (start >= 0) notifyItemRangeChanged(start + positionStart, itemCount)
    }

    override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) {
        val start = startOf(group)
        if (start >= 0) notifyItemRangeInserted(start + positionStart, itemCount)
    }

    override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) {
        val start = startOf(group)
        if (start >= 0) notifyItemRangeRemoved(start + positionStart, itemCount)
    }
}

/** A GroupAdapter whose rows use plain GroupieViewHolders. */
open class GroupieAdapter : GroupAdapter<GroupieViewHolder>()
