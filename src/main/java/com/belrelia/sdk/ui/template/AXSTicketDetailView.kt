/*
 * Shows a ticket as two stacked lines of text; each fromTicket call sets both texts and the name
 * line's visibility again, so nothing from an earlier ticket is left behind.
 */
package com.belrelia.sdk.ui.template

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.ui.R

/** A ticket's name and seat. */
class AXSTicketDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val name = TextView(context)
    private val seat = TextView(context)

    init {
        orientation = VERTICAL
        addView(name)
        addView(seat)
    }

    fun fromTicket(ticket: AXSTicket) {
        name.text = ticket.name
        // A null or empty name hides its line. The seat line always stays, and a missing section,
        // row or seat is left blank in the format.
        name.isVisible = !ticket.name.isNullOrEmpty()
        seat.text = context.getString(R.string.axs_e_ticket_seat_format, ticket.section.orEmpty(), ticket.row.orEmpty(), ticket.seat.orEmpty())
    }
}
