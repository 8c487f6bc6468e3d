/*
 * Bundles a widget with its item list, an optional ticket pass link and a callback that receives a
 * WidgetContentBody. Items may be null, and the callback is a var, so it can be attached or
 * swapped after construction.
 */
package com.rendarex.data.client.model

import com.rendarex.data.model.widget.WidgetContentBody
import com.rendarex.data.network.content.widgets.data.model.Widget
import com.rendarex.data.network.core.data.model.shared.`object`.WidgetItem

data class WidgetItems(
    val widget: Widget,
    val items: List<WidgetItem>?,
    val ticketPassLink: String? = null,
    var callBack: ((WidgetContentBody) -> Unit)? = null
)
