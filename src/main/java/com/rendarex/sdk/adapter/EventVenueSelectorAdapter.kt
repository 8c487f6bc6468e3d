/*
 * Lists venues as rows with a name, a coloured dot and a radio button, and keeps one selection by
 * row index. Rows come in through addItems. A click on a radio button records its index and venue,
 * reports the venue id and index to the OnItemCheckListener, and rebinds every row so only the
 * selected one stays checked. As a dialog listener, it hands back the last clicked venue and
 * clears the selection on reset.
 */
package com.rendarex.sdk.adapter

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rendarex.common.fragment.selectedEvent.OnItemCheckListener
import com.rendarex.common.fragment.selectedEvent.SelectedEventDialogFragment
import com.rendarex.data.client.model.v2.response.Stage
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.VenueFilterCellBinding

class EventVenueSelectorAdapter(
    private var selectedPosition: Int
) : RecyclerView.Adapter<EventVenueSelectorAdapter.ViewHolder>(),
    SelectedEventDialogFragment.OnResetClickListener,
    SelectedEventDialogFragment.OnEventVenueChangedListener {

    private val eventVenueItems = mutableListOf<Stage>()
    private var itemCheckListener: OnItemCheckListener? = null
    /**
     * Set only by a radio click. onReset leaves it as it is, so getEventVenue still returns the
     * last clicked venue after a reset.
     */
    private var currentEventVenue: Stage? = null

    /**
     * Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException on a string it cannot parse.
     */
    private fun createColorFilter(color: String): ColorFilter =
        PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC)

    inner class ViewHolder(venueFilterCellBinding: VenueFilterCellBinding) :
        RecyclerView.ViewHolder(venueFilterCellBinding.root) {
        val venueTitle: TextView = venueFilterCellBinding.venueTitle
        val venueCellColor: ImageView = venueFilterCellBinding.venueCellColor
        val venueRadioButton: RadioButton = venueFilterCellBinding.venueRadioButton
    }

    fun addItems(venueList: List<Stage>) {
        venueList.forEach { eventVenueItems.add(it) }
        notifyDataSetChanged()
    }

    override fun getEventVenue(): Stage? {
        return currentEventVenue
    }

    override fun getItemCount(): Int {
        return eventVenueItems.size
    }

    override fun onReset() {
        // -1 matches no row index, so after the rebind no radio button is checked, and the
        // listener gets -1 for both the id and the index.
        selectedPosition = -1
        itemCheckListener?.onItemChecked(-1, -1)
        notifyDataSetChanged()
    }

    fun setOnCheckListener(listener: OnItemCheckListener) {
        this.itemCheckListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val eventVenue = eventVenueItems[position]
        holder.venueTitle.text = eventVenue.name

        val venueCellColor: Drawable? = ContextCompat.getDrawable(
            holder.venueCellColor.context,
            R.drawable.small_circle
        )
        val color = eventVenue.color
        if (color != null && venueCellColor != null) {
            venueCellColor.colorFilter = createColorFilter(color)
        }
        holder.venueCellColor.background = venueCellColor
        val venueRadioButton = holder.venueRadioButton
        // Set on every bind because holders are recycled; with selectedPosition 2, only row 2
        // shows as checked.
        venueRadioButton.isChecked = (selectedPosition == position)
        venueRadioButton.tag = position
        venueRadioButton.setOnClickListener {
            // The tag holds the bound position. For example, clicking row 0 while row 2 is
            // selected sets this to 0, reports (id of row 0, 0), and the full rebind unchecks row
            // 2.
            selectedPosition = it.tag.toString().toInt()

            itemCheckListener?.onItemChecked(
                eventVenueItems[position].id,
                selectedPosition
            )

            currentEventVenue = eventVenue

            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = VenueFilterCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(itemBinding)
    }
}
