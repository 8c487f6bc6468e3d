/*
 * Suspends for one second, then starts observing the tooltip visibility flag, with the view as
 * lifecycle owner.
 */
package com.belrelia.sdk.ui.template.tickets.details

import kotlinx.coroutines.delay

internal suspend fun initSellTooltip(view: AXSMobileIdTicketDetailsView) {
        delay(1000)
        view.model.form1099TooltipVisible.observe(view, SellTooltipObserver(view))
    }
