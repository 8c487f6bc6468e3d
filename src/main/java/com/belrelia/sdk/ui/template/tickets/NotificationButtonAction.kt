package com.belrelia.sdk.ui.template.tickets

import com.belrelia.sdk.ui.template.AXSBanner

/**
 * Action for notifications that fire a custom [NotificationData.onButtonClick] event when triggered.
 */
class NotificationButtonAction(private val notification: AXSYourTicketsView.NotificationData, private val onHide: () -> Unit) : (AXSBanner) -> Unit {
    /**
     * The custom callback, if one is set, runs before hiding. A null callback still hides the
     * notification.
     */
    override fun invoke(banner: AXSBanner) {
        notification.onButtonClick?.invoke()
        onHide()
    }
}
