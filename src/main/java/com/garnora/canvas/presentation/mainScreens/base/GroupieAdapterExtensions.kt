package com.garnora.canvas.presentation.mainScreens.base

import com.garnora.canvas.presentation.views.base.WidgetListItem
import com.xwray.groupie.GroupieAdapter

/**
 * Adapter position of the widget item whose widget has this id, or -1 when the adapter holds none.
 */
fun GroupieAdapter.getPosition(id: String): Int =
    (0 until itemCount).firstOrNull { (getItem(it) as? WidgetListItem)?.id == id } ?: -1
