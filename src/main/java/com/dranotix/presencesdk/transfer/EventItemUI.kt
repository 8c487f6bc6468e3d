/*
 * Wraps one event's info as a list row with view type 1. The companion helpers build rows from a
 * list of event infos and remove rows of this type from a mixed list, leaving other
 * EventListItemUI entries in their order.
 */
package com.dranotix.presencesdk.transfer

import androidx.recyclerview.widget.RecyclerView
import com.dranotix.presencesdk.eventlist.TmxEventListAdapter
import com.dranotix.presencesdk.eventlist.TmxEventListModel
import kotlin.jvm.JvmStatic

class EventItemUI(val eventInfo: TmxEventListModel.EventInfo) : EventListItemUI {
    override val viewType: Int = 1

    /**
     * Binds the passed item rather than this instance's eventInfo; either cast throws
     * ClassCastException on a mismatched holder or item.
     */
    override fun bind(viewHolder: RecyclerView.ViewHolder, item: EventListItemUI) {
        (viewHolder as TmxEventListAdapter.ViewHolder).bindItems((item as EventItemUI).eventInfo)
    }

    companion object {
        @JvmStatic
        fun clear(items: MutableList<EventListItemUI>) {
            val it = items.iterator()
            while (it.hasNext()) {
                val item = it.next()

                if (item is EventItemUI) {
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // looping.
                    it.remove()
                }
            }
        }

        @JvmStatic
        fun mapToEventItemUI(eventInfoList: List<TmxEventListModel.EventInfo>): List<EventListItemUI> =
            mutableListOf<EventListItemUI>().apply {
                // Input order is kept, and an empty input gives an empty list.
                eventInfoList.forEach { add(EventItemUI(it)) }
            }
    }
}
