// Stand-in for Groupie (com.xwray.groupie), which no registry serves: the view holder of one row.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    /** The item bound to this holder, null while unbound. */
    var item: Item<*>? = null
        internal set

    val root: View get() = itemView
}
