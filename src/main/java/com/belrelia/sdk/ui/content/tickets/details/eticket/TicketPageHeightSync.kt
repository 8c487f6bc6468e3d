package com.belrelia.sdk.ui.content.tickets.details.eticket

import com.belrelia.sdk.ui.base.utils.ext.doOnLayoutWithHeight
import com.belrelia.sdk.ui.base.utils.ext.makeMeasureSpec

import kotlinx.coroutines.delay

internal suspend fun TicketPageChangeCallback.syncPagerHeight(position: Int) {
    // Wait briefly, then size the pager to the measured height of the selected page.
    delay(20L)
    val list = pagerList ?: return
    val layoutManager = list.layoutManager
    // If the recycler has no layout manager or the page is not laid out yet, the pager keeps its
    // height.
    val target = layoutManager?.findViewByPosition(position) ?: return
    val pager = ticketsBinding.axsETicketTicketDetailPager
    target.makeMeasureSpec()
    pager.doOnLayoutWithHeight(target.measuredHeight)
}
