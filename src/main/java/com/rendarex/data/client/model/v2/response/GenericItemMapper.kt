/*
 * Copies a widget's id, type name, engagement parameters and params onto any WidgetItem, then
 * returns that same mutated item rather than a copy.
 */
package com.rendarex.data.client.model.v2.response

import com.rendarex.data.network.content.widgets.data.model.Widget
import com.rendarex.data.network.core.data.model.shared.`object`.WidgetItem

internal class GenericItemMapper<T : WidgetItem>(
    private val widgetContent: Widget
) {
    fun mapTo(item: T): T {
        item.contentId = widgetContent.id.toInt()
        // Left null when the widget has no type.
        item.contentType = widgetContent.widgetType?.name
        item.engagementParams = widgetContent.engagementParam
        item.params = widgetContent.params

        return item
    }
}
