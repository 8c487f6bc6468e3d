/*
 * Forwards invite-flow requests to the wrapped TmxEventListView: goToDetailsScreen opens
 * TransferInAppDetailsActivity through its newInstance with that view and event, and both load
 * methods call refreshEventList.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.ui.interactions

import com.dranotix.presencesdk.eventlist.TmxEventListView
import com.dranotix.presencesdk.transfer.inapp.details.TransferInAppDetailsActivity
import com.dranotix.presencesdk.transfer.inapp.details.ui.model.EventDetailUIModel

/**
 * A class that implements actions to load events and details screen.
 */
internal class InvitesFlowActionsImpl(private val fragment: TmxEventListView) : InvitesFlowActions {

    override fun goToDetailsScreen(event: EventDetailUIModel) {
        TransferInAppDetailsActivity.newInstance(fragment, event)
    }

    override fun loadEvents() {
        fragment.refreshEventList(false)
    }

    /**
     * Differs from loadEvents only in passing true instead of false.
     */
    override fun loadEventsSkipCache() {
        fragment.refreshEventList(true)
    }
}
