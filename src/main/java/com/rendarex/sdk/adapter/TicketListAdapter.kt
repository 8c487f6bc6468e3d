/*
 * Binds ticket groups to RecyclerView rows, one row per group, each showing the group title, the
 * session date of the group's first ticket and the group quantity. onCreateViewHolder inflates the
 * row layout, and the holder looks up its four views once. onBindViewHolder fills those views and
 * sets a row click that hands the group's first ticket to the optional listener.
 */
package com.rendarex.sdk.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.rendarex.data.client.model.v2.response.Ticket
import com.rendarex.data.util.DateUtil
import com.rendarex.sdk.R
import com.rendarex.sdk.fragment.tickets.TicketGroup
import com.rendarex.sdk.fragment.tickets.quantity
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The java.time DateTimeFormatter used while binding needs API level 26.
 */
@RequiresApi(Build.VERSION_CODES.O)
class TicketListAdapter(
    private val ticketGroupList: List<TicketGroup>,
    private val ticketClickListener: TicketClickListener?
) : RecyclerView.Adapter<TicketListAdapter.TicketViewHolder>() {

    interface TicketClickListener {
        fun ticketListClicked(ticket: Ticket)
    }

    override fun getItemCount(): Int = ticketGroupList.count()

    override fun onBindViewHolder(
        holder: TicketViewHolder,
        position: Int
    ) {
        // Every group needs at least one ticket, because an empty ticketList makes the [0] lookups
        // below throw.
        val ticket = ticketGroupList[position]
        val date = ticket.ticketList[0].sessionDate

        val localDateTime = DateUtil.convertToTimezoneDate(date, ticket.ticketList[0].timezone)

        // The pattern comes from the context, and the English locale keeps month and day names in
        // English before the result is uppercased.
        val dateFormatter = DateTimeFormatter.ofPattern(
            DateUtil.getOutputTimeDateFormat(holder.layout.context),
            Locale.ENGLISH
        )
        with(holder) {
            titleView.text = ticket.title
            // If the timezone conversion returns null, the date text is not assigned here.
            localDateTime?.format(dateFormatter)?.uppercase(Locale.getDefault())
                ?.let { dateString -> datesView.text = dateString }
            // For example, a quantity of 3 shows as "x3".
            quantityView.text = "x${ticket.quantity}"

            layout.setOnClickListener {
                // If no listener was given, the click does nothing.
                ticketClickListener?.ticketListClicked(ticket.ticketList.first())
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TicketViewHolder {
        return TicketViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ticket_selection, parent, false)
        )
    }


    inner class TicketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layout: ConstraintLayout = itemView.findViewById(R.id.layout)
        var titleView: TextView = itemView.findViewById(R.id.ticket_list_title)
        var datesView: TextView = itemView.findViewById(R.id.ticket_list_dates)
        var quantityView: TextView = itemView.findViewById(R.id.ticket_list_quantity)
    }


}
