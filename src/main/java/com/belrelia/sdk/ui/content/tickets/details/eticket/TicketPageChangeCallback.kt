package com.belrelia.sdk.ui.content.tickets.details.eticket

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belrelia.sdk.ui.databinding.AxsTicketsETicketsFragmentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Fits the ticket pager's height to the page selected (pages differ in height). */
internal class TicketPageChangeCallback(
    val ticketsBinding: AxsTicketsETicketsFragmentBinding,
    private val scope: CoroutineScope,
) : ViewPager2.OnPageChangeCallback() {

    /** The pager's inner list, where its pages are laid out. */
    val pagerList: RecyclerView? get() = ticketsBinding.axsETicketTicketDetailPager.getChildAt(0) as? RecyclerView

    override fun onPageSelected(position: Int) {
        scope.launch { syncPagerHeight(position) }
    }
}
