/*
 * Bundles an event with its selected-event entries so the pair can serve as a widget item.
 */
package com.rendarex.data.client.model.v2.response

import com.rendarex.data.client.model.event.Event
import com.rendarex.data.network.core.data.model.shared.`object`.WidgetItem

data class SelectedEventResponse(
    val selectedEvents: List<SelectedEvent>,
    val event: Event
) : WidgetItem()
