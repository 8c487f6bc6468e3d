/*
 * Lists events as single-choice radio rows and tracks which one is chosen. The choice is held
 * three ways: by event title for drawing, and by position and Event object for callers. Each click
 * or reset updates this state, notifies the check listener, and redraws every row. Only rows whose
 * title matches the chosen name show as checked. The dialog reads the choice through getEvent and
 * clears it through onReset. Rows come only from addItems.
 */
package com.rendarex.common.fragment.selectedEvent

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendarex.common.databinding.EventFilterCellBinding
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.v2.response.SelectedEvent

class SelectedEventAdapter(
    private var selectedPositionCurrent: Int,
    private var currentEventName: String?
) :
    RecyclerView.Adapter<SelectedEventAdapter.ViewHolder>(), SelectedEventDialogFragment.OnResetClickListener,
SelectedEventDialogFragment.OnEventChangedListener{

    /**
     * Remains null until a row is clicked, and becomes null again after onReset, so getEvent can
     * return null.
     */
    private var currentEvent: Event? = null
    private val bookingsResponse: MutableList<SelectedEvent> = ArrayList()

    private var itemCheckListener: OnItemCheckListener? = null

    fun setOnCheckListener(listener: OnItemCheckListener) {
        itemCheckListener = listener
    }

    override fun getItemCount(): Int {
        return bookingsResponse.size
    }

    /**
     * Clears all three selection fields and sends -1 as both the id and the position to the check
     * listener.
     */
    override fun onReset() {
        selectedPositionCurrent = -1
        currentEventName = null
        currentEvent = null
        itemCheckListener?.onItemChecked(-1,selectedPositionCurrent)
        notifyDataSetChanged()
    }

    override fun getEvent(): Event? {
        return currentEvent
    }


       override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val booking = bookingsResponse[position]
        val bookingEvent = booking.event

        holder.eventTitle.text = bookingEvent.title
        // The match is by title, so two events with the same title are both drawn as checked.
        holder.eventCheckBoxButton.isChecked = bookingEvent.title == currentEventName
        holder.eventCheckBoxButton.tag = position

        holder.eventCheckBoxButton.setOnClickListener {
            // Reads back the position stored in the tag during the bind.
            selectedPositionCurrent = it.tag.toString().toInt()
            itemCheckListener?.onItemChecked(bookingEvent.id,selectedPositionCurrent)
            currentEventName = bookingEvent.title
            currentEvent = bookingEvent
            // A full redraw is needed so the previously chosen row is redrawn unchecked.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = EventFilterCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }



    inner class ViewHolder(eventFilterCellBinding: EventFilterCellBinding) :
        RecyclerView.ViewHolder(eventFilterCellBinding.root) {

        val eventTitle: TextView = eventFilterCellBinding.eventTitle
        val eventCheckBoxButton: RadioButton = eventFilterCellBinding.eventCheckBoxButton
    }

    fun addItems(eventsList: List<SelectedEvent>) {
        for (event in eventsList) {
            // Uses SelectedEvent equality, so items already held and repeats within the input are
            // skipped, and the original order is kept.
            if (!bookingsResponse.contains(event))
                bookingsResponse.add(event)
        }
        notifyDataSetChanged()
    }

    interface OnItemCheckListener {
        fun onItemChecked(eventId: Int, selectedPosition: Int)
    }
}
