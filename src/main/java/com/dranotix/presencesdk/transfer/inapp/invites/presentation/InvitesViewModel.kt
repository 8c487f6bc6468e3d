/*
 * Each dispatch runs in its own coroutine on viewModelScope and writes a fresh InvitesState for
 * each result, so later writes replace earlier ones instead of merging. Loads, accepts, dismissals
 * and detail fetches can overlap, and the last emission wins. The init collector adds acceptances
 * started on the details screen to the same LiveData.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.AcceptTicketResult
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicket
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicketResult
import com.dranotix.presencesdk.transfer.inapp.details.domain.interactors.EventDetailsResult
import com.dranotix.presencesdk.transfer.inapp.details.domain.interactors.GetEventDetails
import com.dranotix.presencesdk.transfer.inapp.details.ui.mapper.mapToUI
import com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors.AreInvitesBeingAccepted
import com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors.GetInvites
import com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors.InviteResult
import com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors.RemoveInvite
import com.dranotix.presencesdk.transfer.inapp.invites.domain.model.Invite
import com.dranotix.presencesdk.transfer.inapp.invites.ui.InvitesEvents
import com.dranotix.presencesdk.transfer.inapp.invites.ui.recyclerview.InviteItem
import kotlinx.coroutines.launch

/**
 * Turns the invites screen's events into InvitesState values. Acceptances made elsewhere (the
 * details screen) arrive through SubscribeAcceptTicket and show on the list too.
 */
internal class InvitesViewModel(
    private val getInvites: GetInvites,
    private val removeInvite: RemoveInvite,
    private val areInvitesBeingAccepted: AreInvitesBeingAccepted,
    private val getEventDetails: GetEventDetails,
    private val acceptTicket: AcceptTicket,
    private val subscribeAcceptTicket: SubscribeAcceptTicket
) : ViewModel() {

    /**
     * No initial value: observers see nothing until the first event or shared acceptance emits.
     */
    private val state = MutableLiveData<InvitesState>()
    val invites: LiveData<InvitesState> = state

    init {
        viewModelScope.launch {
            // Shared acceptances carry their invite id, so the list marks that same row as
            // accepting and then accepted.
            subscribeAcceptTicket().collect {
                state.value = when (it) {
                    is SubscribeAcceptTicketResult.Loading ->
                        InvitesState(loadingType = InvitesState.LoadingType.AcceptInvite(it.inviteId))
                    is SubscribeAcceptTicketResult.Success -> InvitesState(inviteAccepted = it.inviteId)
                }
            }
        }
    }

    /**
     * The caller gets no result; everything comes back through the invites LiveData.
     */
    fun dispatch(event: InvitesEvents) {
        viewModelScope.launch {
            when (event) {
                is InvitesEvents.LoadInvites -> loadInvites(event.forceRefresh, event.isEventsEmpty)
                is InvitesEvents.AcceptInvite -> acceptTicket(event.id).collect {
                    // Every state uses event.id, because the Loading and Success results of
                    // AcceptTicketResult carry no id.
                    state.value = when (it) {
                        AcceptTicketResult.Loading ->
                            InvitesState(loadingType = InvitesState.LoadingType.AcceptInvite(event.id))
                        AcceptTicketResult.Success -> InvitesState(inviteAccepted = event.id)
                        is AcceptTicketResult.Error ->
                            InvitesState(errorType = InvitesState.ErrorInviteType.AcceptInvite(it.errorMsg))
                    }
                }
                is InvitesEvents.DismissInvite -> {
                    // The removal suspends until it completes, and only then is the screen told to
                    // dismiss the row.
                    removeInvite(event.id)
                    state.value = InvitesState(inviteToDismiss = event.id)
                }
                is InvitesEvents.ViewInviteDetails -> getEventDetails(event.inviteId).collect {
                    // The details state needs eventId, inviteId and senderName from the event, so
                    // mapToUI combines them with the fetched data.
                    state.value = when (it) {
                        EventDetailsResult.Loading -> InvitesState(loadingType = InvitesState.LoadingType.InviteDetails)
                        is EventDetailsResult.Success ->
                            InvitesState(inviteDetails = it.data.mapToUI(event.eventId, event.inviteId, event.senderName))
                        is EventDetailsResult.Error ->
                            InvitesState(errorType = InvitesState.ErrorInviteType.InviteDetails(it.errorMsg))
                    }
                }
                // Only tells the screen to reload events; nothing is fetched here.
                InvitesEvents.LoadEvents -> state.value = InvitesState(loadEvents = true)
            }
        }
    }

    /** A forced reload while an invite is being accepted would drop its accepting state, so it waits. */
    private suspend fun loadInvites(forceRefresh: Boolean, isEventsEmpty: Boolean) {
        // A non-forced load still runs during an acceptance. A skipped forced load emits nothing.
        if (forceRefresh && areInvitesBeingAccepted()) return
        // Example: empty data with isEventsEmpty true gives the no-events-and-no-invites screen.
        // Empty data while events exist still sends an empty invites list.
        getInvites(forceRefresh).collect {
            when (it) {
                // Loading the invites uses the list spinner, not a row spinner.
                InviteResult.Loading -> state.value = InvitesState(loadingType = InvitesState.LoadingType.Invites)
                is InviteResult.Success -> state.value =
                    if (it.data.isEmpty() && isEventsEmpty) InvitesState(noEventsAndNoInvites = true)
                    else InvitesState(invites = it.data.map { invite -> invite.toItem() })
                is InviteResult.Error ->
                    state.value = InvitesState(errorType = InvitesState.ErrorInviteType.InvitesList(it.errorMsg))
                // Ignore leaves the state as it is unless there are also no events; in that case
                // it shows the empty screen.
                InviteResult.Ignore -> if (isEventsEmpty) state.value = InvitesState(noEventsAndNoInvites = true)
            }
        }
    }

    /**
     * Maps the domain accepted status to the row state, so a reload during or after an acceptance
     * keeps the row's spinner or accepted look.
     */
    private fun Invite.toItem() = InviteItem(sender, inviteId, eventId, when (acceptedStatus) {
        Invite.AcceptedStatus.IDLE -> InviteItem.State.NORMAL
        Invite.AcceptedStatus.LOADING -> InviteItem.State.ACCEPTING
        Invite.AcceptedStatus.DONE -> InviteItem.State.ACCEPTED
    })
}
