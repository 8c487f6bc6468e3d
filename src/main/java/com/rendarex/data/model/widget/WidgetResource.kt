/*
 * Pairs a nullable WidgetResourceType with a nullable resource id that defaults to -1.
 */
package com.rendarex.data.model.widget

data class WidgetResource (
    val type: WidgetResourceType?,
    val resourceId: Int? = -1
)
