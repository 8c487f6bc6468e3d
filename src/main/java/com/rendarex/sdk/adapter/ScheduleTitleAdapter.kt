/*
 * Binds one RecyclerView row per stage, where each inner list holds that stage's events.
 * onBindViewHolder first removes the event views the holder added on its previous bind. It then
 * inflates one view per event through setupView, records each view in the holder, and titles the
 * row from the first event's stage. The holder keeps the RecyclerView parent so that setupView can
 * inflate with its context.
 */
package com.rendarex.sdk.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rendarex.data.client.model.v2.response.ScheduleEvent
import com.rendarex.sdk.R

class ScheduleTitleAdapter(
    private val stageList: List<List<ScheduleEvent>>
) :
    RecyclerView.Adapter<ScheduleTitleAdapter.DateViewHolder>() {


    class DateViewHolder(itemView: View, parent: ViewGroup) : RecyclerView.ViewHolder(itemView) {
        var layout: FrameLayout = itemView.findViewById(R.id.schedule_layout)
        var title: TextView = itemView.findViewById(R.id.stage_title)
        /**
         * Event views added to layout by the last bind, removed before the next bind.
         */
        val eventViews = mutableListOf<View>()
        var parent: ViewGroup = parent
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.item_schedule_builder, parent, false)

        return DateViewHolder(v, parent)
    }

    override fun getItemCount(): Int {
        return stageList.count()
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {

        // A recycled holder still carries the event views from its previous row; removing them
        // first keeps events from piling up across binds.
        holder.eventViews.forEach { holder.layout.removeView(it) }
        holder.eventViews.clear()

        stageList[position].forEach {
            val view = setupView(holder.parent, it)

            holder.layout.addView(view)
            holder.eventViews.add(view)
            // The row is left invisible whenever it holds at least one event.
            holder.layout.visibility = View.INVISIBLE
        }

        // Index 0 requires every inner list to be non-empty. Color.parseColor throws
        // IllegalArgumentException on a color string it cannot parse.
        stageList[position][0].stage?.let { t ->
            t.name?.let {
                holder.title.text = it
            }
            t.color?.let {
                holder.title.setTextColor(Color.parseColor(it))
            }
        }
    }

    companion object {

        private fun setupView(viewGroup: ViewGroup, event: ScheduleEvent): View {
            val inflater = LayoutInflater.from(viewGroup.context)

            val view = inflater.inflate(R.layout.schedule_builder_events, null)
            val imageView = view.findViewById<ImageView>(R.id.event_block_image)

            // The event keeps a reference to its own block image view.
            event.imageView = imageView

            // Width starts at one pixel, while height comes from the cell-height dimension; both
            // are pixel sizes.
            view.layoutParams = FrameLayout.LayoutParams(
                1,
                viewGroup.context.resources.getDimensionPixelSize(R.dimen.schedule_builder_cell_height)
            )

            val padding = viewGroup.context.resources.getDimensionPixelSize(R.dimen.padding_nano)

            view.setPadding(padding, padding, padding, padding)

            return view
        }
    }
}
