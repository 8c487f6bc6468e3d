/*
 * Callback that receives the event the user confirmed in the picker dialog.
 */
package com.rendarex.common.fragment.selectedEvent

import com.rendarex.data.client.model.event.Event

fun interface OnSelectedEventChangedListener {
    fun onSelectedEventChanged(event: Event)
}
