/*
 * Callback the details flow calls once a ticket has been accepted.
 */
package com.dranotix.presencesdk.transfer.inapp.details.ui.interactions

internal interface EventDetailsFlowActions {
    fun onTicketAccepted()
}
