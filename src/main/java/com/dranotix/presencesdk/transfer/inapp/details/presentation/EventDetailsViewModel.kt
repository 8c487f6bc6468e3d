/*
 * Two sources write one LiveData: acceptances reported on the shared SubscribeAcceptTicket stream,
 * and acceptances this screen starts through AcceptTicket. Both set the same state, so the latest
 * emission from either wins.
 */
package com.dranotix.presencesdk.transfer.inapp.details.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.AcceptTicketResult
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicket
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicketResult
import kotlinx.coroutines.launch

/** The details screen's acceptance of one invite; an acceptance already running (from the list) shows as loading. */
internal class EventDetailsViewModel(
    private val acceptTicket: AcceptTicket,
    private val subscribeAcceptTicket: SubscribeAcceptTicket
) : ViewModel() {

    /**
     * Starts as Idle, so an observer gets a value at once.
     */
    private val state = MutableLiveData<EventDetailsScreenState>(EventDetailsScreenState.Idle)
    val eventDetails: LiveData<EventDetailsScreenState> = state

    init {
        // This collection runs for the ViewModel's whole life. viewModelScope runs on the main
        // thread, which setting LiveData.value requires.
        viewModelScope.launch {
            subscribeAcceptTicket().collect {
                state.value = when (it) {
                    is SubscribeAcceptTicketResult.Loading -> EventDetailsScreenState.Loading
                    is SubscribeAcceptTicketResult.Success -> EventDetailsScreenState.Accepted
                }
            }
        }
    }

    fun acceptTicket(inviteId: String) {
        viewModelScope.launch {
            // The explicit invoke reaches the AcceptTicket property, because a bare call by this
            // name would resolve to this method itself. Each call starts its own collection.
            acceptTicket.invoke(inviteId).collect {
                state.value = when (it) {
                    AcceptTicketResult.Loading -> EventDetailsScreenState.Loading
                    AcceptTicketResult.Success -> EventDetailsScreenState.Accepted
                    is AcceptTicketResult.Error -> EventDetailsScreenState.Error(it.errorMsg)
                }
            }
        }
    }
}
