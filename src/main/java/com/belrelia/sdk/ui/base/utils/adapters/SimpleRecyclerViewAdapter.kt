/*
 * Shows a replaceable list with one kind of holder for each item. Stable ids are on only when
 * produceId is given; without it every id is NO_ID.
 */
package com.belrelia.sdk.ui.base.utils.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A list of items of one kind; with [produceId] the items have stable ids. */
open class SimpleRecyclerViewAdapter<T>(
    items: List<T>,
    private val produceId: ((T) -> Long)?,
    private val produceViewHolder: (ViewGroup) -> SimpleViewHolder<T>,
) : RecyclerView.Adapter<SimpleViewHolder<T>>() {

    private var items: List<T> = items

    init {
        setHasStableIds(produceId != null)
    }

    /**
     * Only replaces the list; the RecyclerView sees the change once the caller notifies the
     * adapter.
     */
    fun setData(items: List<T>) {
        this.items = items
    }

    fun getItemAt(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long =
        produceId?.invoke(items[position]) ?: RecyclerView.NO_ID

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = produceViewHolder(parent)

    override fun onBindViewHolder(holder: SimpleViewHolder<T>, position: Int) = holder.bind(items[position])

    /**
     * Payloads come from partial change notifications. With none the row is bound in full;
     * otherwise the holder's payload bind gets them.
     */
    override fun onBindViewHolder(holder: SimpleViewHolder<T>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) holder.bind(items[position]) else holder.bind(items[position], payloads)
    }
}
