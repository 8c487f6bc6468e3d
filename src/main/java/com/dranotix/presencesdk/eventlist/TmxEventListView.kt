/*
 * A fragment that owns the items list, which its adapter holds by reference, so each change goes
 * to that one list and is followed by a notify. Invite rows come from InvitesDIFactory's screen
 * controller, and event rows come from refreshEventList, which fetches, maps the events to
 * EventInfo, replaces the event items and then asks the controller to load invites.
 * swapInvitesList keeps the invites ahead of the events, and tapping an event starts the tickets
 * activity chosen by EventTicketsActivityChooser with the event under "selected_event".
 */
package com.dranotix.presencesdk.eventlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.event_tickets.EventTicketsActivityChooser
import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.network.TmxNetworkRequestListener
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue
import com.dranotix.presencesdk.transfer.EventItemUI
import com.dranotix.presencesdk.transfer.EventListItemUI
import com.dranotix.presencesdk.transfer.inapp.invites.di.InvitesDIFactory
import com.dranotix.presencesdk.transfer.inapp.invites.ui.recyclerview.InviteItem

/** The member's event list, with the transfer invites on top. */
class TmxEventListView : Fragment() {
    /**
     * The adapter receives this very list, so it must be edited only in place and never
     * reassigned.
     */
    private val items = mutableListOf<EventListItemUI>()
    /**
     * Set in onViewCreated; anything that notifies through it before then throws.
     */
    lateinit var mAdapter: TmxEventListAdapter
    private lateinit var invites: InvitesDIFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.presence_sdk_fragment_event_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        invites = InvitesDIFactory(this, TmxNetworkRequestQueue.getInstance(requireContext()))
        // The event travels as a Parcelable, written as JSON by EventInfo.
        mAdapter = TmxEventListAdapter(items, { event ->
            startActivity(EventTicketsActivityChooser.chooseActivity(requireContext(), ConfigManager.getInstance(requireContext()))
                .putExtra("selected_event", event))
        }, invites::newViewHolder)
        view.findViewById<RecyclerView>(R.id.presence_sdk_rv_event_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        invites.screenController.listenEvents()
        invites.screenController.loadEvents()
    }

    /** The event list has no cache of its own, so every refresh asks the server. */
    fun refreshEventList(skipCache: Boolean) {
        val queue = TmxNetworkRequestQueue.getInstance(requireContext())
        TmxEventListRepoImpl(requireContext(), queue).getEventList(object : TmxNetworkRequestListener {
            // On error the invites still load; the flag is true only when no item at all is shown,
            // including invites already present.
            override fun onError(statusCode: Int, error: String?) = invites.screenController.loadInvites(items.isEmpty())

            override fun onResponse(response: String?) {
                // A response that fails to parse gives no events and so clears the event rows.
                // Only these fields are copied, and the rest keep their defaults; an event without
                // event_date, for example, gets a null mEventDate.
                val events = TmxEventListResponseBody.fromJson(response)?.events.orEmpty().map { event ->
                    TmxEventListModel.EventInfo().apply {
                        mEventId = event.eventId
                        mEventName = event.eventName
                        mEventDate = event.eventDate?.dateTime
                        mEventVenue = event.venue?.venueName
                        mHostEventId = event.mHostEventId
                        tapEventId = event.tapEventId
                        mHostOrders = event.mHostOrders
                        mIsHostEvent = event.isHostEvent
                        mIsPastEvent = event.isPastEvent
                        isSeriesChild = event.isSeriesChild
                        mTicketCount = event.mTicketCount
                    }
                }
                EventItemUI.clear(items)
                // The list is updated even with no view, so it is current when a view is created
                // again.
                items.addAll(EventItemUI.mapToEventItemUI(events))
                // A response arriving after the view is gone stops here, before any notify or
                // invite load.
                if (view == null) return
                mAdapter.notifyDataSetChanged()
                reportError(false)
                // Here the flag says whether the response held no events, unlike the error path,
                // which checks the whole list.
                invites.screenController.loadInvites(events.isEmpty())
            }
        })
    }

    /**
     * Returns the first invite item with that id, or null when none matches.
     */
    fun getInviteAtPosition(inviteId: String): InviteItem? =
        items.filterIsInstance<InviteItem>().firstOrNull { it.inviteId == inviteId }

    fun swapInvitesList(invites: List<InviteItem>) {
        // All old invites go, and the new ones are placed first in the given order, so [I1, E1,
        // E2] with [I2, I3] becomes [I2, I3, E1, E2].
        items.removeAll { it is InviteItem }
        items.addAll(0, invites)
        mAdapter.notifyDataSetChanged()
    }

    fun reportError(show: Boolean) {
        // Does nothing when the view or the empty label is missing.
        view?.findViewById<View>(R.id.presence_sdk_tv_event_list_empty)?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
