// Stand-in for Groupie (com.xwray.groupie), which no registry serves. Written from the app's callers: one list
// row, with its layout, its binding code and its span in a grid.
package com.xwray.groupie

import android.view.View
import androidx.annotation.LayoutRes
import java.util.concurrent.atomic.AtomicLong

abstract class Item<VH : GroupieViewHolder>(private val id: Long) : Group {

    /** Each item made without an id gets its own. */
    constructor() : this(ID_COUNTER.decrementAndGet())

    private var parentObserver: GroupDataObserver? = null

    @LayoutRes
    abstract fun getLayout(): Int

    abstract fun bind(viewHolder: VH, position: Int)

    open fun bind(viewHolder: VH, position: Int, payloads: List<Any>) = bind(viewHolder, position)

    @Suppress("UNCHECKED_CAST")
    open fun createViewHolder(itemView: View): VH = GroupieViewHolder(itemView) as VH

    /** Called when the row's view is recycled. */
    open fun unbind(viewHolder: VH) {
        viewHolder.item = null
    }

    open fun getId(): Long = id

    open fun getViewType(): Int = getLayout()

    /** Columns this row takes in a grid of [spanCount] columns; the whole width unless overridden. */
    open fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

    /** Rebinds this row. */
    fun notifyChanged() {
        parentObserver?.onItemRangeChanged(this, 0, 1)
    }

    override val itemCount: Int get() = 1

    override fun getItem(position: Int): Item<*> {
        if (position != 0) throw IndexOutOfBoundsException("Item has one row, asked for $position")
        return this
    }

    override fun getPosition(item: Item<*>): Int = if (item === this) 0 else -1

    override fun registerGroupDataObserver(observer: GroupDataObserver) {
        parentObserver = observer
    }

    override fun unregisterGroupDataObserver(observer: GroupDataObserver) {
        if (parentObserver === observer) parentObserver = null
    }

    private companion object {
        val ID_COUNTER = AtomicLong(0)
    }
}
