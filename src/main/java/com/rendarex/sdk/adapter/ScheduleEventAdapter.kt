/*
 * Shows Event items as blocks laid out in three equal columns across the screen, keeping them in
 * the adapter's own list rather than in ArrayAdapter's storage. addItem appends an item and
 * refreshes the view, and getCount and getItem read that same list. getView inflates a new row on
 * each call, installs state-based background and text colors, and places the block according to
 * its position. Selected, pressed or focused blocks show a tinted background and white text; idle
 * blocks show the unpressed drawable and blue text.
 */
package com.rendarex.sdk.adapter

import android.R.attr.state_focused as stateFocused
import android.R.attr.state_pressed as statePressed
import android.R.attr.state_selected as stateSelected
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.StateListDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rendarex.data.client.model.event.Event
import com.rendarex.sdk.R

class ScheduleEventAdapter(context: Context, private val resource: Int) :
    ArrayAdapter<Event>(context, resource) {

    private fun setLayoutSelector(view: ImageView, color: Int) {
        val states = StateListDrawable()
        val selectedDrawable = ContextCompat.getDrawable(context, R.drawable.event_details_pressed)

        // SRC mode makes the filter color replace the drawable's own pixels, so the highlight
        // appears in the given color.
        selectedDrawable?.colorFilter = PorterDuffColorFilter(
            color,
            PorterDuff.Mode.SRC
        )
        // StateListDrawable uses the first entry whose states match. The three highlight states
        // therefore share one tinted drawable, and the empty state set must come last as the
        // fallback; placed earlier, it would match every state and hide the highlight.
        states.addState(intArrayOf(stateSelected), selectedDrawable)
        states.addState(intArrayOf(statePressed), selectedDrawable)
        states.addState(intArrayOf(stateFocused), selectedDrawable)
        states.addState(
            intArrayOf(),
            ContextCompat.getDrawable(context, R.drawable.event_details_unpressed)
        )

        view.background = states
    }

    private fun setTextSelector(view: TextView) {
        // selected - items will be in their selected colour
        // pressed - same colour as selected
        // focused - same colour as selected
        // default - item is not highlighted
        val states = arrayOf(
            intArrayOf(stateSelected),
            intArrayOf(statePressed),
            intArrayOf(stateFocused),
            intArrayOf()
        )
        // Colors pair with the states array by index. As with the drawable, the first matching
        // state wins, so blue applies only when no highlight state is set.
        val colours = intArrayOf(
            Color.WHITE,
            Color.WHITE,
            Color.WHITE,
            Color.BLUE
        )

        val sslist = ColorStateList(states, colours)

        view.setTextColor(sslist)
    }

    /**
     * getCount and getItem read only this list, so items passed to ArrayAdapter's own add methods
     * are never counted.
     */
    private val eventItems: MutableList<Event> = arrayListOf()

    fun addItem(leaderboardItem: Event) {
        eventItems.add(leaderboardItem)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return eventItems.size
    }

    override fun getItem(position: Int): Event? {
        return eventItems[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = vi.inflate(resource, null)
        if (getItem(position) != null) {
            val layout = view.findViewById<RelativeLayout>(R.id.event_block)

            setLayoutSelector(view.findViewById(R.id.event_block_image), Color.BLUE)
            setTextSelector(view.findViewById(R.id.session_name))
            setTextSelector(view.findViewById(R.id.event_time))

            view.findViewById<ImageView>(R.id.event_block_image)
                .setOnClickListener {
                    // Selecting the block also marks its child views selected, which switches the
                    // image background and both text views to their highlight colors.
                    layout.isSelected = true
                }

            // The third item starts out selected.
            if (position == 2) {
                layout.isSelected = true
            }

            // The cast requires the adapter's context to be an Activity; any other context throws
            // ClassCastException here.
            val displayMetrics = DisplayMetrics()
            (context as Activity)
                .windowManager
                .defaultDisplay
                .getMetrics(displayMetrics)
            // Each block is one third of the screen width, and its position picks the column. On a
            // 1080-pixel-wide display, width is 360, so position 1 gets a left margin of 360,
            // position 2 gets 720, and every other position keeps a margin of 0.
            val width = displayMetrics.widthPixels / 3

            val linearLayoutParams =
                RelativeLayout.LayoutParams(width, 260)

            when (position) {
                1 ->
                    linearLayoutParams.leftMargin = width
                2 ->
                    linearLayoutParams.leftMargin = width * 2
                else -> {
                }
            }
            layout.layoutParams = linearLayoutParams
            // Padding values are raw pixels and are not scaled by screen density.
            layout.setPadding(16, 8, 16, 8)
        }
        return view
    }
}
