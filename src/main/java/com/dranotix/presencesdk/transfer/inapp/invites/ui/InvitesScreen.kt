/*
 * Connects an invites view model to two action interfaces. The public methods wrap calls as
 * InvitesEvents and dispatch them, and listenEvents observes the view model's invites state,
 * sending each emitted state to at most one UI or flow action. Nothing is shown until listenEvents
 * has been called, and observation follows lifecycleOwner.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dranotix.presencesdk.transfer.inapp.invites.presentation.InvitesState
import com.dranotix.presencesdk.transfer.inapp.invites.presentation.InvitesViewModel
import com.dranotix.presencesdk.transfer.inapp.invites.ui.interactions.InvitesFlowActions
import com.dranotix.presencesdk.transfer.inapp.invites.ui.interactions.InvitesUIActions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class InvitesScreen(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: InvitesViewModel,
    private val uiAction: InvitesUIActions,
    private val flowAction: InvitesFlowActions
) {
    /**
     * Uses forceRefresh false here, unlike the state-driven reload in listenEvents, which forces a
     * refresh.
     */
    fun loadInvites(isEventsEmpty: Boolean) {
        viewModel.dispatch(InvitesEvents.LoadInvites(forceRefresh = false, isEventsEmpty = isEventsEmpty))
    }

    fun acceptInvite(id: String) {
        viewModel.dispatch(InvitesEvents.AcceptInvite(id))
    }

    /**
     * Each call registers a new anonymous observer, so calling this twice makes every state change
     * trigger its action twice.
     */
    fun listenEvents() {
        viewModel.invites.observe(lifecycleOwner, object : Observer<InvitesState> {
            override fun onChanged(state: InvitesState) {
                // Branch order sets priority: only the first matching field is handled. For
                // example, a state with both invites and an error set loads the invites and never
                // shows the error.
                when {
                    state.invites != null -> {
                        uiAction.loadInvites(state.invites)
                    }

                    state.inviteDetails != null -> {
                        flowAction.goToDetailsScreen(state.inviteDetails)
                    }

                    state.inviteAccepted != null -> {
                        // Show the banner, refresh events, then dismiss the accepted invite
                        lifecycleOwner.lifecycleScope.launch {
                            uiAction.showTransferCompleteBannerForInvite(state.inviteAccepted)
                            // The two 5000 ms waits place the events reload about 5 s after the
                            // banner and the dismissal about 10 s after it; the coroutine is
                            // cancelled if the lifecycle is destroyed first, skipping the later
                            // steps.
                            delay(5000)
                            flowAction.loadEventsSkipCache()
                            delay(5000)
                            // Dismissal goes back through the view model, which is expected to
                            // report it through the inviteToDismiss branch.
                            viewModel.dispatch(InvitesEvents.DismissInvite(id = state.inviteAccepted))
                        }
                    }

                    state.inviteToDismiss != null -> {
                        uiAction.dismissInvite(state.inviteToDismiss)
                    }

                    // LoadingType variants other than the three handled below fall into the empty
                    // else and show nothing.
                    state.loadingType != InvitesState.LoadingType.Idle -> {
                        when (state.loadingType) {
                            is InvitesState.LoadingType.AcceptInvite -> {
                                uiAction.showLoadingForInvite(state.loadingType.inviteId)
                            }

                            InvitesState.LoadingType.InviteDetails -> {
                                uiAction.showLoadingForDetails()
                            }

                            InvitesState.LoadingType.Invites -> {
                                uiAction.showLoadingForFetchingInvites()
                            }

                            else -> {}
                        }
                    }

                    // As with loading, error variants outside the three listed are ignored.
                    state.errorType != InvitesState.ErrorInviteType.None -> {
                        when (state.errorType) {
                            is InvitesState.ErrorInviteType.AcceptInvite -> {
                                uiAction.showErrorForAcceptingInvite(error = state.errorType.msg)
                            }

                            is InvitesState.ErrorInviteType.InviteDetails -> {
                                uiAction.showErrorForFetchingDetails(error = state.errorType.msg)
                            }

                            is InvitesState.ErrorInviteType.InvitesList -> {
                                uiAction.showErrorForFetchingInvites(error = state.errorType.msg)
                            }

                            else -> {}
                        }
                    }

                    // These flag branches run only when every nullable field above is null and
                    // loading and error are both idle.
                    state.loadEvents -> {
                        flowAction.loadEvents()
                    }

                    state.loadInvites -> {
                        // isEventsEmpty keeps its default of false on this reload path.
                        viewModel.dispatch(InvitesEvents.LoadInvites(forceRefresh = true))
                    }

                    state.noEventsAndNoInvites -> {
                        uiAction.showNoEventsAndNoInvitesScreen()
                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * The details arrive later through the inviteDetails branch of listenEvents, which opens the
     * details screen.
     */
    fun loadDetails(eventId: String, inviteId: String, senderName: String) {
        viewModel.dispatch(InvitesEvents.ViewInviteDetails(eventId, inviteId, senderName))
    }

    fun loadEvents() {
        viewModel.dispatch(InvitesEvents.LoadEvents)
    }
}
