/*
 * Shows a list with at most one header row at the top and one footer row at the end, around the
 * items. Each position is sorted into header, item or footer by comparing it with the header and
 * item counts, and items are found by subtracting the header count. The header and footer take
 * fixed ids, while items take their ids from itemsIdentifier.
 */
package com.belrelia.sdk.ui.base.utils.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A list of items with an optional header above and footer below them; ids are stable. */
open class HeaderFooterRecyclerViewAdapter<T>(
    items: List<T>,
    private val itemsIdentifier: T.() -> Long,
    private val headerViewCreator: ((ViewGroup) -> SimpleViewHolder<*>)?,
    private val footerViewCreator: ((ViewGroup) -> SimpleViewHolder<*>)?,
    private val viewHolderCreator: (ViewGroup) -> SimpleViewHolder<T>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<T> = items
    private val headerCount get() = if (headerViewCreator != null) 1 else 0
    private val footerCount get() = if (footerViewCreator != null) 1 else 0

    init {
        setHasStableIds(true)
    }

    /**
     * Only replaces the list; the RecyclerView sees the change once the caller notifies the
     * adapter.
     */
    fun setData(items: List<T>) {
        this.items = items
    }

    override fun getItemCount(): Int = headerCount + items.size + footerCount

    /**
     * Example: with a header and 3 items, position 0 is the header, 1 to 3 are items, and position
     * 4 is the footer, since 4 >= 1 + 3.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < headerCount -> TYPE_HEADER
        position >= headerCount + items.size -> TYPE_FOOTER
        else -> TYPE_ITEM
    }

    /**
     * The header and footer ids are Long.MIN_VALUE and the value one above it, so they differ from
     * each other; item ids come from itemsIdentifier.
     */
    override fun getItemId(position: Int): Long = when (getItemViewType(position)) {
        TYPE_HEADER -> ID_HEADER
        TYPE_FOOTER -> ID_FOOTER
        else -> items[position - headerCount].itemsIdentifier()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // The !! holds: TYPE_HEADER is only returned when headerCount is 1, and headerCount is 1
        // only when headerViewCreator is not null. The same holds for the footer.
        TYPE_HEADER -> headerViewCreator!!(parent)
        TYPE_FOOTER -> footerViewCreator!!(parent)
        else -> viewHolderCreator(parent)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer holders get no bind call; only item rows are bound, with the item at
        // position minus headerCount.
        if (getItemViewType(position) == TYPE_ITEM) {
            (holder as SimpleViewHolder<T>).bind(items[position - headerCount])
        }
    }

    private companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
        const val TYPE_FOOTER = 3
        const val ID_HEADER = Long.MIN_VALUE
        const val ID_FOOTER = Long.MIN_VALUE + 1
    }
}
