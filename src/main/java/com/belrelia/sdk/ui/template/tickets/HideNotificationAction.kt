package com.belrelia.sdk.ui.template.tickets

/**
 * Action to hide a notification.
 */
class HideNotificationAction(private val notification: AXSYourTicketsView.NotificationData, private val onHide: () -> Unit) : () -> Unit {
    /**
     * Delegates entirely to onHide, so the caller decides how hiding happens.
     */
    override fun invoke() = onHide()
}
