package com.belrelia.sdk.ui.base.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder that inflates [layout] and keeps the item it was last bound to in [itemData]; a holder
 * made with a binder runs it on each bind.
 */
open class SimpleViewHolder<T>(@LayoutRes layout: Int, parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {

    var itemData: T? = null
        private set

    private var binder: (SimpleViewHolder<T>.(T) -> Unit)? = null

    constructor(@LayoutRes layoutId: Int, parent: ViewGroup, binder: SimpleViewHolder<T>.(T) -> Unit) :
        this(layoutId, parent) {
        this.binder = binder
    }

    open fun bind(item: T) {
        itemData = item
        binder?.invoke(this, item)
    }

    /** A partial update; without a payload this binds the whole item. */
    open fun bind(item: T, payload: MutableList<Any>) {
        bind(item)
    }
}
