/*
 * Binds the view model's event-details state to screen output. listenInvite registers an observer
 * that shows the loading state or an error message through the UI actions, and hands an Accepted
 * state to the flow actions. acceptTicket only forwards the invite id to the view model, and any
 * result reaches this screen through that same observed state.
 */
package com.dranotix.presencesdk.transfer.inapp.details.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dranotix.presencesdk.transfer.inapp.details.presentation.EventDetailsScreenState
import com.dranotix.presencesdk.transfer.inapp.details.presentation.EventDetailsViewModel
import com.dranotix.presencesdk.transfer.inapp.details.ui.interactions.EventDetailsFlowActions
import com.dranotix.presencesdk.transfer.inapp.details.ui.interactions.EventDetailsUIActions

internal class EventDetailsScreen(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: EventDetailsViewModel,
    private val uiActions: EventDetailsUIActions,
    private val flowActions: EventDetailsFlowActions
) {
    fun listenInvite() {
        // Standard LiveData behaviour applies: updates arrive only while lifecycleOwner is at
        // least started, and the observer is removed when it is destroyed.
        viewModel.eventDetails.observe(lifecycleOwner, Observer {
            when (it) {
                // Idle draws nothing, so the screen keeps whatever it last showed.
                EventDetailsScreenState.Idle -> {
                }
                EventDetailsScreenState.Loading -> uiActions.showLoading()
                is EventDetailsScreenState.Error -> uiActions.showError(it.errorMsg)
                is EventDetailsScreenState.Accepted -> {
                    flowActions.onTicketAccepted()
                }
            }
        })
    }

    fun acceptTicket(inviteId: String) {
        viewModel.acceptTicket(inviteId)
    }
}
