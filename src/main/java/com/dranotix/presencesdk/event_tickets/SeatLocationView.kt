package com.dranotix.presencesdk.event_tickets

import android.view.View
import android.widget.TextView

/**
 * View for a Seat location object.
 *
 * @property labelView - TextView for the label
 * @property valueView - TextView for the value
 */
internal class SeatLocationView (
        private val labelView: TextView,
        private val valueView: TextView,
        private val defaultLabel: String
) {

    var isFieldVisible = true
        private set

    /**
     * Default and Overriden only set the label text and never restore visibility, so after
     * Suppressed both views stay hidden.
     */
    operator fun invoke(seatLocationState: SeatLocationStateType) {
        when (seatLocationState) {
            SeatLocationStateType.Default -> labelView.text = defaultLabel
            is SeatLocationStateType.Overriden -> labelView.text = seatLocationState.value
            SeatLocationStateType.Suppressed -> {
                // INVISIBLE rather than GONE keeps the row's space in the layout.
                labelView.visibility = View.INVISIBLE
                valueView.visibility = View.INVISIBLE
                isFieldVisible = false

            }
        }
    }

}
