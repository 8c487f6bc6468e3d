package com.dranotix.presencesdk.transfer.inapp.invites.ui.interactions

import com.dranotix.presencesdk.transfer.inapp.details.ui.model.EventDetailUIModel

/** Where the invites screen leads: the invite's details screen, or a reload of the events. */
internal interface InvitesFlowActions {
    fun goToDetailsScreen(event: EventDetailUIModel)
    fun loadEvents()
    fun loadEventsSkipCache()
}
