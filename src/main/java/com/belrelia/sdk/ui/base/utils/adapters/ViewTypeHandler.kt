package com.belrelia.sdk.ui.base.utils.adapters

import android.view.ViewGroup

/** One kind of row of a [MultiTypeRecyclerViewAdapter]: the items it [accepts] and the holder that shows them. */
class ViewTypeHandler<T>(
    val accepts: (T) -> Boolean,
    val produceViewHolder: (ViewGroup) -> SimpleViewHolder<T>,
)
