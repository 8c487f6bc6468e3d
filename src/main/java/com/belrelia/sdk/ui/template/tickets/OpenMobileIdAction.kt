package com.belrelia.sdk.ui.template.tickets

/**
 * Action used to open the mobile ID.
 */
class OpenMobileIdAction(private val handler: AXSYourTicketsView.ShowNotificationHandler) : () -> Unit {
    /**
     * Delegates to whatever owner the handler currently holds.
     */
    override fun invoke() = handler.owner.openMobileId()
}
