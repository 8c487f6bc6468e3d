/*
 * Reads the ticket list once in onViewCreated and backs a ViewPager2 whose adapter creates one
 * TmxSingleTicketView per ticket. The pager is kept in a field so navigateTo can move it later,
 * and before onViewCreated that call does nothing because the field is still null. Pulling to
 * refresh reports the current page to the activity through RequestTickets, and only when the
 * activity implements that interface.
 */
package com.dranotix.presencesdk.event_tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.presencesdk.util.PresenceSdkFileUtils

/**
 * The event's tickets, a page each, read from the file the tickets screen stored them in (its name is the
 * "event_tickets" argument); opens on "ticket_to_select" when given. Pulling down asks the screen to reload.
 */
class TmxTicketsPagerView : Fragment() {

    /** What the tickets screen does when the tickets change: it loads them again. */
    interface RequestTickets {
        fun onCancelPostingStarted(mPostingId: String?)
        fun onCancelTransferStarted(transferId: String?)
        fun onInitiatePostingStarted(resaleTickets: List<EventTicket>?, payoutPrice: String?)
        fun onInitiateTransferStarted(transferTickets: List<EventTicket>?)
        /**
         * The refresh listener passes the pager's current page and true for hasLoaded.
         */
        fun onTicketsChanged(curPostion: Int, hasLoaded: Boolean)
    }

    private var pager: ViewPager2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.presence_sdk_fragment_tickets_pager, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        // The file is read only when the view is created, so later changes to it appear only after
        // the view is recreated.
        val tickets = PresenceSdkFileUtils.readTicketList(requireContext(), args.getString("event_tickets"))
        val pager = view.findViewById<ViewPager2>(R.id.presence_sdk_vp_tickets)
        this.pager = pager
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tickets.size
            // Each page gets its own fragment holding a copy of its ticket in arguments; passing
            // this ties the pages to this fragment's child fragment manager and lifecycle.
            override fun createFragment(position: Int): Fragment = TmxSingleTicketView.newInstance(tickets[position])
        }
        val toSelect = args.getSerializable("ticket_to_select") as? EventTicket
        // With tickets A, B, C and B to select the pager opens on page 1; with no selection the
        // comparison is against null, and when nothing matches indexOfFirst gives -1, which is
        // raised to page 0.
        navigateTo(tickets.indexOfFirst { it.mTicketId == toSelect?.mTicketId }.coerceAtLeast(0))
        view.findViewById<SwipeRefreshLayout>(R.id.presence_sdk_srl_tickets).setOnRefreshListener {
            (activity as? RequestTickets)?.onTicketsChanged(pager.currentItem, true)
        }
    }

    fun navigateTo(position: Int) {
        // false jumps to the page without the scroll animation.
        pager?.setCurrentItem(position, false)
    }

    companion object {
        /**
         * The bundle is used as given: it has to hold "event_tickets", and may hold
         * "ticket_to_select".
         */
        fun newInstance(args: Bundle) = TmxTicketsPagerView().apply { arguments = args }
    }
}
