/*
 * Ends the details flow after a ticket is accepted by finishing the hosting activity.
 */
package com.dranotix.presencesdk.transfer.inapp.details.ui.interactions

import android.app.Activity

internal class EventDetailsFlowActionsImpl(private val activity: Activity) :
    EventDetailsFlowActions {
    override fun onTicketAccepted() {
        activity.finish()
    }
}
