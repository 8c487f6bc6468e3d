/*
 * Shows a list of displayable orders in a RecyclerView, one row per order, and reports taps by
 * adapter position. onCreateViewHolder inflates a row and gives each ViewHolder the shared click
 * callback and the inflater. onBindViewHolder then calls bind, which writes the order id and the
 * first section and seats into the row. It also inflates one child view for each remaining
 * section.
 */
package com.dranotix.presencesdk.event_tickets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.presencesdk.R

class OrderSelectorAdapter(private val orders: List<DisplayableOrder>, private val clickListener: (Int) -> Unit) :
    RecyclerView.Adapter<OrderSelectorAdapter.ViewHolder>() {

    override fun getItemCount(): Int = orders.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(orders[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val view = layoutInflater.inflate(R.layout.presence_sdk_select_order_item, parent, false)
        return ViewHolder(view, clickListener, layoutInflater)
    }

    class ViewHolder(private val view: View, private val clickListener: (Int) -> Unit, private val layoutInflater: LayoutInflater) :
        RecyclerView.ViewHolder(view) {

        /**
         * The pair's first value is split on underscores into section and row, and any further
         * parts are ignored. For "A_12" the section is A and the row is 12. For "A" the row is
         * empty. The second value is shown as the seats text.
         */
        private fun setSectionAndSeat(view: View, sectionRowAndSeats: Pair<String, String>) {
            val sectionInfo = sectionRowAndSeats.first.split("_")
            val section = if (sectionInfo.isNotEmpty()) { sectionInfo.first() } else { "" }
            val row = if (sectionInfo.size > 1) { sectionInfo[1] } else { "" }
            val seats = sectionRowAndSeats.second

            view.findViewById<TextView>(R.id.presence_sdk_section).text =
                view.context.getString(R.string.presence_sdk_section_placeholder, section, row)
            view.findViewById<TextView>(R.id.presence_sdk_seat).text =
                view.context.getString(R.string.precense_sdk_seat_holder, seats)
        }

        fun bind(orderData: DisplayableOrder) {
            view.findViewById<TextView>(R.id.presence_sdk_order_id).text = orderData.orderId

            // Only the first section fills the row's main views. With no sections, both views are
            // cleared so a recycled row doesn't keep an earlier order's text.
            val firstSeats = if (orderData.sections.isNotEmpty()) {
                orderData.sections.first()
            } else {
                null
            }

            if (firstSeats != null) {
                setSectionAndSeat(view, firstSeats)
            } else {
                view.findViewById<TextView>(R.id.presence_sdk_section).text = ""
                view.findViewById<TextView>(R.id.presence_sdk_seat).text = ""
            }

            val otherSectionSeatLayout = view.findViewById<LinearLayout>(R.id.presence_sdk_other_sections)

            // Rows are recycled, so section views added by a previous bind are removed before new
            // ones are added.
            otherSectionSeatLayout.removeAllViews()

            if (orderData.hasAdditionalSections()) {
                // Starts at index 1 because index 0 is already shown in the main views. Each view
                // is inflated unattached and then added by hand.
                for (i in 1 until orderData.sections.size) {
                    val sectionSeatView = layoutInflater.inflate(R.layout.presence_sdk_select_order_section_seat, otherSectionSeatLayout, false)
                    setSectionAndSeat(sectionSeatView, orderData.sections[i])
                    otherSectionSeatLayout.addView(sectionSeatView)
                }
            }

            view.setOnClickListener {
                // adapterPosition is read when the click happens rather than at bind time, so the
                // callback gets the holder's current position.
                clickListener(adapterPosition)
            }
        }
    }
}
