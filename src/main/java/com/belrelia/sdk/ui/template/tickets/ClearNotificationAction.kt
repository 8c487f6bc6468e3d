package com.belrelia.sdk.ui.template.tickets

/**
 * Action that clears a hide-on-click notification and refreshes every tab's adapter.
 */
class ClearNotificationAction(private val notification: AXSYourTicketsView.NotificationData, private val handler: AXSYourTicketsView.ShowNotificationHandler) : () -> Unit {
    override fun invoke() {
        // Notifications that are not marked hide-on-click are left untouched.
        if (notification.isHideOnClick) {
            handler.owner.model.clearNotification(notification.notification)
            // Every tab's adapter is refreshed after clearing, so all tabs redraw without the
            // notification.
            handler.tabsData.forEach { it.adapter.notifyDataSetChanged() }
        }
    }
}
