// Stand-in for groupie-databinding (com.xwray.groupie.databinding), which no registry serves: the view holder of
// a data-binding row, holding the row's binding.
package com.xwray.groupie.databinding

import androidx.databinding.ViewDataBinding

open class GroupieViewHolder<T : ViewDataBinding>(val binding: T) : com.xwray.groupie.GroupieViewHolder(binding.root)
