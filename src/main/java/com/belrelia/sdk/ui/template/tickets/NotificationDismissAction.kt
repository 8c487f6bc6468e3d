package com.belrelia.sdk.ui.template.tickets

import com.belrelia.sdk.ui.template.AXSBanner

/**
 * Action for notifications that only get hidden when triggered.
 */
class NotificationDismissAction(private val notification: AXSYourTicketsView.NotificationData, private val onHide: () -> Unit) : (AXSBanner) -> Unit {
    /**
     * Runs onHide whichever banner triggered it, without firing any button callback.
     */
    override fun invoke(banner: AXSBanner) = onHide()
}
