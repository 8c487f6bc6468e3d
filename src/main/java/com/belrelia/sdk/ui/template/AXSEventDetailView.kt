/*
 * Stacks an event header over a ticket-count line in a vertical layout; the count line stays empty
 * until setTicketsCount is called.
 */
package com.belrelia.sdk.ui.template

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.belrelia.sdk.ui.R

/** An order's event ([event]) with the number of tickets the order holds. */
class AXSEventDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val event = AXSEventView(context)
    private val ticketsCount = TextView(context)

    init {
        orientation = VERTICAL
        addView(event)
        addView(ticketsCount)
    }

    fun setTicketsCount(count: Int) {
        // count is passed twice: first to pick the plural form, then as the number shown in the
        // text.
        ticketsCount.text = resources.getQuantityString(R.plurals.axs_event_detail_tickets_count, count, count)
    }
}
