/*
 * Pages a ViewPager through a list of starting hours, and each page shows three consecutive hour
 * labels above an event list. Pages are inflated on demand in instantiateItem and added to the
 * container. The returned view also serves as the page key, so isViewFromObject compares by
 * identity and destroyItem removes that same view.
 */
package com.rendarex.sdk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.rendarex.sdk.R

class ScheduleAdapter(private val context: Context) : PagerAdapter() {

    private val times = mutableListOf<Int>()
    /**
     * One ScheduleEventAdapter is shared by the event ListView on every page.
     */
    private val adapter = ScheduleEventAdapter(context, R.layout.schedule_builder_events)

    fun addItem(time: Int) {
        times.add(time)
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getCount(): Int {
        return times.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    fun getItem(position: Int) = times[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val time = getItem(position)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.schedule_builder_page, null)

        //time
        view.findViewById<TextView>(R.id.schedule_time_one).text = "$time:00"
        // The labels come from plain addition: a time of 9 gives 9:00, 10:00 and 11:00.
        view.findViewById<TextView>(R.id.schedule_time_two).text = "${time + 1}:00"
        view.findViewById<TextView>(R.id.schedule_time_three).text = "${time + 2}:00"

        //event list
        val listView = view.findViewById<ListView>(R.id.event_list)
        listView.adapter = adapter

        container.addView(view)
        return view
    }

}
