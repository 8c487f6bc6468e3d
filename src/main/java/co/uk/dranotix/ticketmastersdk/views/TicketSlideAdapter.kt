/*
 * Supplies a ViewPager with one TicketSlide per ticket, in list order, and each ticket's base64
 * string must be non-null.
 */
package co.uk.dranotix.ticketmastersdk.views

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import co.uk.dranotix.ticketmastersdk.model.TicketmasterTicket

class TicketSlideAdapter(private val tickets: List<TicketmasterTicket>, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return tickets.size
    }

    override fun getItem(position: Int): Fragment {
        return TicketSlide.newInstance(tickets[position].base64!!)
    }
}
