/*
 * Wraps one widget in a Groupie section holding a single WidgetListItem, whose snap type is chosen
 * from the widget's content and style.
 */
package com.garnora.canvas.presentation.mainScreens.util

import com.rendarex.common.widget.SnapHelperType
import com.rendarex.data.network.content.widgets.data.model.Widget
import com.garnora.canvas.presentation.views.base.WidgetListItem
import com.garnora.type.StyleType
import com.xwray.groupie.Section

class WidgetSection(widget: Widget) : Section() {

    init {
        add(WidgetListItem(widget, calcSnapHelperType(widget)))
    }

    private fun calcSnapHelperType(widget: Widget): SnapHelperType {
        return when {
            // Empty content or carousel style snaps to the start gravity; every other widget uses
            // PAGER snapping.
            widget.contentIds.isEmpty() || widget.style?.type == StyleType.CAROUSEL -> SnapHelperType.GRAVITY_START
            else -> SnapHelperType.PAGER
        }
    }
}
