package com.belrelia.sdk.ui.base.utils.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose rows take the holder of the first of [viewTypes] that accepts the item; with
 * [produceId] the items have stable ids.
 */
open class MultiTypeRecyclerViewAdapter<T>(
    private var items: List<T>,
    private val produceId: (T.() -> Long)?,
    private vararg val viewTypes: ViewTypeHandler<T>,
) : RecyclerView.Adapter<SimpleViewHolder<T>>() {

    init {
        setHasStableIds(produceId != null)
    }

    fun setData(items: List<T>) {
        this.items = items
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long =
        produceId?.invoke(items[position]) ?: RecyclerView.NO_ID

    override fun getItemViewType(position: Int): Int {
        val type = viewTypes.indexOfFirst { it.accepts(items[position]) }
        check(type >= 0) { "No view type for item $position" }
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = viewTypes[viewType].produceViewHolder(parent)

    override fun onBindViewHolder(holder: SimpleViewHolder<T>, position: Int) = holder.bind(items[position])
}
