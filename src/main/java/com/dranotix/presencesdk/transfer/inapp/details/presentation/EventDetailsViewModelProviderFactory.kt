/*
 * Builds EventDetailsViewModel for ViewModelProvider from the two accept use cases it is given.
 */
package com.dranotix.presencesdk.transfer.inapp.details.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicket

internal class EventDetailsViewModelProviderFactory(
    private val acceptTicket: AcceptTicket,
    private val subscribeAcceptTicket: SubscribeAcceptTicket
) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked. Every create returns an EventDetailsViewModel, so this factory
     * suits only requests for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        EventDetailsViewModel(acceptTicket, subscribeAcceptTicket) as T
}
