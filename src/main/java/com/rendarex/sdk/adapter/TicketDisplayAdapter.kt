/*
 * Supplies ViewPager pages for tickets, one page per TicketPassItem in ticketList. instantiateItem
 * inflates a binding, injects dependencies and lets TicketViewUtil fill the ticket view. When
 * sharing is enabled, it also fills a bottom field showing who shared or redeemed the ticket and
 * when. Because getItemPosition returns POSITION_NONE, each notifyDataSetChanged makes the pager
 * rebuild every page from the current list. refreshTicketsList empties the list, asks the
 * fragment's presenter to reload, and stores the requested page so that later addItem calls can
 * hand it back to the fragment.
 */
package com.rendarex.sdk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.rendarex.common.util.setVisible
import com.rendarex.data.api.type.TicketStatus
import com.rendarex.data.client.model.v2.body.TicketPassItem
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.util.DateUtil
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.TicketDisplayAdapterBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.tickets.TicketDisplayFragment
import com.garnora.canvas.presentation.views.ticket.TicketViewUtil

import java.util.Locale

import javax.inject.Inject

class TicketDisplayAdapter(
    private val ticketDisplayFragment: TicketDisplayFragment,
    private val id: String,
    private val ticketSharingEnabled: Boolean
) :
    PagerAdapter() {

    @Inject
    lateinit var firebaseManager: FirebaseManager

    /**
     * The context is read on each use. requireContext throws IllegalStateException when the
     * fragment is not attached, so pages can only be built while it is attached.
     */
    private val context: Context get() = ticketDisplayFragment.requireContext()
    private var ticketList: MutableList<TicketPassItem> = mutableListOf()
    /**
     * Holds the page to restore after a refresh. Only refreshTicketsList sets it, and nothing
     * clears it, so every later addItem passes it to the fragment.
     */
    private var adapterPosition: Int? = null

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page's root view as its key, so an identity check matches
        // each page to its view.
        return view === `object`
    }

    override fun getCount(): Int = ticketList.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = TicketDisplayAdapterBinding.inflate(LayoutInflater.from(context), container, false)
        // Injection runs on every page creation and fills firebaseManager.
        RendaRex.getComponent().inject(this)
        val ticket = getItem(position)

        ticket?.let { ticketItem ->
            TicketViewUtil(binding.ticketItemView, ticketItem.ticket, ticketItem.pass, context, ticketDisplayFragment.fragmentManager, null).setUpTicketView()
            setUpBottomField(ticketItem, binding)
        }
        container.addView(binding.root)
        return binding.root
    }

    private fun setBottomFieldVisibilityAndText(
        binding: TicketDisplayAdapterBinding,
        ticketPass: TicketPassItem,
        sharedToBy: Int,
        sharedPersonEmail: String?,
        date: String?
    ) {
        // The field shows only when both the email and the date are present; for example, a
        // redeemed ticket without a redeemer email keeps it hidden. The texts below are set in
        // either case.
        val shareInfoVisibility: Boolean = date != null && sharedPersonEmail != null
        binding.bottomField.setVisible(shareInfoVisibility)
        binding.sharedDate.setVisible(shareInfoVisibility)
        binding.sharedPerson.setVisible(shareInfoVisibility)
        // Locale.ROOT keeps the uppercasing the same whatever the device locale is.
        binding.sharedDate.text = context.getString(R.string.shared, date).uppercase(Locale.ROOT)
        // sharedToBy is a string resource whose format takes the email: R.string.by for active or
        // shared tickets and R.string.to for redeemed ones.
        binding.sharedPerson.text = context.getString(sharedToBy, sharedPersonEmail)
    }

    fun getItem(position: Int): TicketPassItem? {
        // Throws IndexOutOfBoundsException for a position outside the list; for a valid position,
        // it never returns null.
        return ticketList.get(position)
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    fun setTicketList(newTicketList: MutableList<TicketPassItem>, walletPass: String?) {
        this.ticketList.clear()
        ticketList.addAll(newTicketList)
        notifyDataSetChanged()
    }

    fun addItem(ticket: TicketPassItem) {
        ticketList.add(ticket)
        notifyDataSetChanged()
        adapterPosition?.let {
            ticketDisplayFragment.setLastSelectedPage(adapterPosition)
        }
    }

    fun refreshTicketsList(adapterPosition: Int?, ticketDate: String) {
        ticketList.clear()
        // Notifying right after clearing removes all pages until tickets are added again.
        notifyDataSetChanged()
        ticketDisplayFragment.presenter.getTickets(
            true,
            id,
            ticketDate
        )
        this.adapterPosition = adapterPosition
    }

    fun resetTicketShareFragment() {
        ticketDisplayFragment.ticketShareFragment = null
    }

    private fun setUpBottomField(ticketPass: TicketPassItem, binding: TicketDisplayAdapterBinding) {
        // With sharing disabled, the bottom field stays as the layout inflates it.
        if (!ticketSharingEnabled) return

        // Tickets in any status other than ACTIVE, SHARED or REDEEMED also leave the bottom field
        // untouched.
        if (ticketPass.ticket.status == TicketStatus.ACTIVE || ticketPass.ticket.status == TicketStatus.SHARED) {
            setUpSharedTicketInfo(binding, ticketPass)
        } else if (ticketPass.ticket.status == TicketStatus.REDEEMED) {
            setUpRedeemedTicketInfo(binding, ticketPass)
        }
    }

    private fun setUpRedeemedTicketInfo(
        binding: TicketDisplayAdapterBinding,
        ticketPass: TicketPassItem
    ) {
        setBottomFieldVisibilityAndText(
            binding,
            ticketPass,
            R.string.to,
            ticketPass.ticket.redeemerEmail,
            DateUtil.dateLocalToString(
                ticketPass.ticket.redeemedAt,
                DateUtil.getOutputSelectedEventDateFormat(context)
            )
        )
    }

    private fun setUpSharedTicketInfo(
        binding: TicketDisplayAdapterBinding,
        ticketPass: TicketPassItem
    ) {
        setBottomFieldVisibilityAndText(
            binding,
            ticketPass,
            R.string.by,
            ticketPass.ticket.sharerEmail,
            DateUtil.dateLocalToString(
                ticketPass.ticket.createdAt,
                DateUtil.getOutputSelectedEventDateFormat(context)
            )
        )
    }
}
