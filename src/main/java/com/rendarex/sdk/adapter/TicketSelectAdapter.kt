/*
 * Supplies the two pages of a ViewPager: upcoming tickets at index 0 and archived tickets at index
 * 1. Each page shows a vertical list of ticket groups, or an empty-state view when its list is
 * empty. The set methods change one page's list and call notifyDataSetChanged. Because
 * getItemPosition returns POSITION_NONE, the pager then rebuilds its pages through
 * instantiateItem, which creates a fresh TicketListAdapter over that page's current list. Row
 * clicks go to the listener passed in, and the redeem-code button and refresh call into the
 * fragment.
 */
package com.rendarex.sdk.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.rendarex.common.util.setVisible
import com.rendarex.sdk.databinding.TicketSelectionBinding
import com.rendarex.sdk.fragment.tickets.TicketGroup
import com.rendarex.sdk.fragment.tickets.TicketSelectFragment

class TicketSelectAdapter(
    private val context: Context,
    private val listener: TicketListAdapter.TicketClickListener,
    private val ticketSelectFragment: TicketSelectFragment,
    private val ticketSharingEnabled: Boolean
) : PagerAdapter() {

    companion object {
        private const val INDEX_UPCOMING_TICKETS = 0
        private const val INDEX_ARCHIVE_TICKETS = 1
    }

    /**
     * The outer list always holds two entries, so getCount is always 2, and the positions match
     * the index constants.
     */
    private val ticketGroupList: MutableList<MutableList<TicketGroup>> =
        mutableListOf(
            mutableListOf(),
            mutableListOf()
        )

    override fun getCount(): Int = ticketGroupList.size

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // The object is the binding root that instantiateItem returned, so casting it to View
        // holds.
        container.removeView(view as View)
    }

    /**
     * Every page counts as changed, so after notifyDataSetChanged the pager rebuilds each page
     * instead of keeping its old views.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: TicketSelectionBinding = TicketSelectionBinding.inflate(inflater, container, false)
        binding.listViewTickets.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // For an empty page the list is hidden and the none text is shown; the redeem-code button
        // appears only when ticket sharing is enabled.
        if (getItem(position).isNullOrEmpty()) {
            binding.listViewTickets.setVisible(false)
            binding.ticketsNone.setVisible(true)
            if(ticketSharingEnabled) {
                binding.ticketsGotTicketCode.setVisible(true)
                binding.ticketsGotTicketCode.setOnClickListener {
                    ticketSelectFragment.displayTicketRedeemDialog()
                }
            } else {
                binding.ticketsGotTicketCode.setVisible(false)
            }
        } else {
            // This list adapter holds the same list object stored in ticketGroupList, not a copy.
            binding.listViewTickets.adapter = TicketListAdapter(
                ticketGroupList[position],
                listener
            )
            binding.listViewTickets.setVisible(true)
            binding.ticketsNone.setVisible(false)
            binding.ticketsGotTicketCode.setVisible(false)
        }

        container.addView(binding.root)

        return binding.root
    }

    /**
     * instantiateItem returns the root view itself as the page key, so an identity check is
     * enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    /**
     * The position must be 0 or 1; the nullable return type never carries null, because both
     * entries are non-null lists.
     */
    fun getItem(position: Int): List<TicketGroup>? = ticketGroupList[position]


    /**
     * Once there is any change to the array we want to update the content
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setUpcomingTickets(tickets: List<TicketGroup>) {
        // Clearing first empties the list object held by the current page's TicketListAdapter, and
        // addItem then puts a new list in its slot.
        ticketGroupList[INDEX_UPCOMING_TICKETS].clear()
        addItem(tickets, INDEX_UPCOMING_TICKETS)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setArchiveTickets(tickets: List<TicketGroup>) {
        ticketGroupList[INDEX_ARCHIVE_TICKETS].clear()
        addItem(tickets, INDEX_ARCHIVE_TICKETS)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAsEmpty() {
        // Empties both page lists; the two pages stay and show the empty view.
        ticketGroupList.forEach { it.clear() }
        // Because of POSITION_NONE, both pages are rebuilt and show the empty state.
        notifyDataSetChanged()
    }

    // ------------------------------------------------------ //
    // --- INTERNAL
    // ------------------------------------------------------ //
    private fun addItem(tickets: List<TicketGroup>, index: Int) {
        // toMutableList makes a new list, so later changes to the caller's list do not reach this
        // page.
        ticketGroupList[index] = tickets.toMutableList()
        notifyDataSetChanged()
    }

    fun refreshTicketsList() {
        // This only asks the fragment's presenter to load tickets again with true, and the
        // adapter's data stays as it is until a set method is called.
        ticketSelectFragment.presenter.getTickets(true)
    }
}
