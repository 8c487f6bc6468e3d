// Stand-in for groupie-databinding (com.xwray.groupie.databinding), which no registry serves. Written from the
// app's callers: a row whose view is a data-binding layout; subclasses bind the layout's binding.
package com.xwray.groupie.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item

abstract class BindableItem<T : ViewDataBinding> : Item<GroupieViewHolder<T>> {

    constructor() : super()

    constructor(id: Long) : super(id)

    override fun createViewHolder(itemView: View): GroupieViewHolder<T> =
        GroupieViewHolder(
            DataBindingUtil.bind<T>(itemView)
                ?: throw IllegalStateException("Layout ${itemView.resources.getResourceName(getLayout())} is no data-binding layout")
        )

    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int) {
        bind(viewHolder.binding, position)
        viewHolder.binding.executePendingBindings()
    }

    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int, payloads: List<Any>) {
        bind(viewHolder.binding, position, payloads)
        viewHolder.binding.executePendingBindings()
    }

    abstract fun bind(viewBinding: T, position: Int)

    open fun bind(viewBinding: T, position: Int, payloads: List<Any>) = bind(viewBinding, position)
}
