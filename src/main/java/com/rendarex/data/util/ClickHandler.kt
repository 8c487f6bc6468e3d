/*
 * Packs a widget item's content type and id into a WidgetContentBody and passes it to the given
 * callback. It copies decisionId, variationId and scopeId from the first engagement parameter with
 * each key, or null when that key is absent.
 */
package com.rendarex.data.util

import com.rendarex.data.model.widget.WidgetContentBody
import com.rendarex.data.model.widget.WidgetContentBodyParam
import com.rendarex.data.network.core.data.model.shared.`object`.WidgetItem

fun <T> T.widgetClickCallback(event: (WidgetContentBody) -> Unit) where T : WidgetItem {
    event.invoke(WidgetContentBody(
        contentType = contentType,
        contentId = contentId,
        params = WidgetContentBodyParam(
                decisionId = this.engagementParams?.firstOrNull { it.key == "decisionId" }?.value,
                variationId = this.engagementParams?.firstOrNull { it.key == "variationId" }?.value,
                scopeId = this.engagementParams?.firstOrNull { it.key == "scopeId" }?.value
        )
    ))
}
