/*
 * Shows an event's dates as selectable rows with month, day and start time, and reports the chosen
 * date through an optional EventDateClickListener. Selection is tracked by date id in
 * selectedItem; a tap stores the id, notifies the listener and rebinds every row so only the
 * matching row is marked selected. Until a tap, the first row is marked and reported each time it
 * is bound.
 */
package com.rendarex.sdk.adapter

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendarex.data.client.model.v2.response.EventDateResponse
import com.rendarex.data.util.DateUtil
import com.rendarex.sdk.R
import java.util.Locale

class EventDateAdapter(
    private val eventDateClickListener: EventDateClickListener?,
    private val mDates: List<EventDateResponse>
) : RecyclerView.Adapter<EventDateAdapter.DateViewHolder>() {

    /**
     * Holds the selected date's id, or NO_ITEM_SELECTED before any tap; the automatic selection of
     * the first row does not change it.
     */
    private var selectedItem = NO_ITEM_SELECTED

    private fun updateSelectedEvent(eventDate: EventDateResponse) = eventDateClickListener?.dateListClicked(eventDate)

    interface EventDateClickListener {
        fun dateListClicked(eventDate: EventDateResponse)
    }

    override fun getItemCount(): Int {
        return mDates.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_event_date, parent, false)
        return DateViewHolder(
            view
        )
    }

    inner class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layout: LinearLayout = itemView.findViewById(R.id.layout)
        var monthView: TextView = itemView.findViewById(R.id.event_date_month)
        var dayView: TextView = itemView.findViewById(R.id.event_date_day)
        var timeView: TextView = itemView.findViewById(R.id.event_date_time)
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        val eventDate = mDates[position]
        val startDate = eventDate.startAt

        holder.layout.isSelected = selectedItem == eventDate.id

        holder.monthView.text = DateUtil.dateToString(startDate, "MMM", Locale.getDefault())
        holder.dayView.text = DateUtil.dateToString(startDate, "d", Locale.getDefault())
        // Follows the device's 12/24-hour setting: a 14:05 start shows as 14:05, or as 02:05 with
        // an AM/PM marker.
        val datePattern = if (DateFormat.is24HourFormat(holder.layout.context)) {
            "HH:mm"
        } else {
            "hh:mm a"
        }
        holder.timeView.text = DateUtil.dateToString(startDate, datePattern, Locale.getDefault())

        holder.layout.setOnClickListener {
            selectedItem = eventDate.id
            eventDateClickListener?.dateListClicked(eventDate)
            notifyDataSetChanged()
        }
        // Because selectedItem stays NO_ITEM_SELECTED here, rebinding position 0 calls the
        // listener again with the first date.
        if (position == FIRST_ITEM && selectedItem == NO_ITEM_SELECTED) {
            holder.layout.isSelected = true
            updateSelectedEvent(eventDate)
        }
    }

    companion object {
        private const val FIRST_ITEM = 0
        private const val NO_ITEM_SELECTED = -1
    }
}
