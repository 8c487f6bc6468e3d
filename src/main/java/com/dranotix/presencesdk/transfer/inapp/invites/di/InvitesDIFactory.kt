/*
 * Wires up the in-app invites feature for an event list fragment. One network request queue and
 * one invites cache feed the invites, event details and accept-ticket repositories, and those back
 * the use cases handed to the ViewModel factory. The ViewModel is obtained through
 * ViewModelProvider scoped to the fragment, so if that fragment already holds an InvitesViewModel,
 * it is reused and the use cases passed here are not applied to it. The screen controller built on
 * the ViewModel drives the rows that newViewHolder creates. All properties are built eagerly in
 * declaration order during construction.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.di

import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.dranotix.presencesdk.eventlist.TmxEventListView
import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue
import com.dranotix.presencesdk.transfer.inapp.acceptticket.data.AcceptTicketRepositoryImpl
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicket
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.repository.AcceptTicketRepository
import com.dranotix.presencesdk.transfer.inapp.acceptticket.remote.AcceptTicketApiImpl
import com.dranotix.presencesdk.transfer.inapp.common.cache.InvitesCacheImpl
import com.dranotix.presencesdk.transfer.inapp.common.data.cache.InvitesCache
import com.dranotix.presencesdk.transfer.inapp.details.data.remote.EventDetailsRemote
import com.dranotix.presencesdk.transfer.inapp.details.data.repository.EventDetailsRepositoryImpl
import com.dranotix.presencesdk.transfer.inapp.details.domain.interactors.GetEventDetails
import com.dranotix.presencesdk.transfer.inapp.details.domain.repository.EventDetailsRepository
import com.dranotix.presencesdk.transfer.inapp.details.remote.EventDetailsApi
import com.dranotix.presencesdk.transfer.inapp.invites.data.InvitesRepositoryImpl
import com.dranotix.presencesdk.transfer.inapp.invites.data.remote.InvitesRemote
import com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors.AreInvitesBeingAccepted
import com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors.GetInvites
import com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors.RemoveInvite
import com.dranotix.presencesdk.transfer.inapp.invites.domain.repository.InvitesRepository
import com.dranotix.presencesdk.transfer.inapp.invites.presentation.InvitesViewModel
import com.dranotix.presencesdk.transfer.inapp.invites.presentation.InvitesViewModelProviderFactory
import com.dranotix.presencesdk.transfer.inapp.invites.remote.api.InvitesApi
import com.dranotix.presencesdk.transfer.inapp.invites.ui.InvitesScreen
import com.dranotix.presencesdk.transfer.inapp.invites.ui.interactions.InvitesFlowActions
import com.dranotix.presencesdk.transfer.inapp.invites.ui.interactions.InvitesFlowActionsImpl
import com.dranotix.presencesdk.transfer.inapp.invites.ui.interactions.InvitesUIActions
import com.dranotix.presencesdk.transfer.inapp.invites.ui.interactions.InvitesUIActionsImpl
import com.dranotix.presencesdk.transfer.inapp.invites.ui.recyclerview.InviteItem
import com.dranotix.presencesdk.transfer.inapp.invites.ui.recyclerview.InviteViewCallback
import com.dranotix.presencesdk.transfer.inapp.invites.ui.recyclerview.InvitesViewHolder

/**
 * Construction calls requireContext and viewLifecycleOwner, which throw unless the fragment is
 * attached and its view exists, so build this only after the fragment's view is created.
 */
internal class InvitesDIFactory(fragment: TmxEventListView, requestQueue: TmxNetworkRequestQueue) {
    val api: InvitesRemote = InvitesApi(fragment.requireContext(), requestQueue)
    val cache: InvitesCache = InvitesCacheImpl()
    val repository: InvitesRepository = InvitesRepositoryImpl(api, cache)

    private val uiActions: InvitesUIActions = InvitesUIActionsImpl(fragment)
    private val flowActions: InvitesFlowActions = InvitesFlowActionsImpl(fragment)

    private val getInvitesUseCase: GetInvites = GetInvites(repository, ConfigManager.getInstance(fragment.requireContext()))
    private val removeInviteUseCase = RemoveInvite(repository)
    private val areInvitesBeignAcceptedUseCase = AreInvitesBeingAccepted(repository)

    // AcceptInvite use cases
    private val eventDetailsRemote: EventDetailsRemote = EventDetailsApi(fragment.requireContext(), requestQueue)
    private val eventDetailsRepository: EventDetailsRepository = EventDetailsRepositoryImpl(eventDetailsRemote)
    private val eventDetailsUseCase = GetEventDetails(eventDetailsRepository)

    /**
     * The same cache instance given to the invites repository is passed here, so ticket acceptance
     * and the invites list work on shared cached state.
     */
    private val acceptTicketRepository: AcceptTicketRepository =
        AcceptTicketRepositoryImpl(AcceptTicketApiImpl(fragment.requireContext(), requestQueue), cache)
    private val acceptTicketUseCase = AcceptTicket(acceptTicketRepository)
    private val subscribeAcceptTicketUseCase = SubscribeAcceptTicket(acceptTicketRepository)

    // ViewModel
    val viewModel: InvitesViewModel = ViewModelProvider(fragment, InvitesViewModelProviderFactory(
        getInvitesUseCase,
        removeInviteUseCase,
        areInvitesBeignAcceptedUseCase,
        eventDetailsUseCase,
        acceptTicketUseCase,
        subscribeAcceptTicketUseCase
    )).get(InvitesViewModel::class.java)

    // UI
    val screenController: InvitesScreen = InvitesScreen(fragment.viewLifecycleOwner, viewModel, uiActions, flowActions)

    /**
     * Each holder's callbacks capture this factory's screenController, so taps from every row go
     * to one controller. Accept forwards only the invite id, while details forwards the event id,
     * invite id and sender name of the tapped item.
     */
    fun newViewHolder(v: View): InvitesViewHolder {
        return InvitesViewHolder(v, object: InviteViewCallback {
            // The getter builds a fresh lambda on each access, and that lambda reads the item it
            // is called with, not one fixed when the holder was made.
            override val onAccept: (InviteItem) -> Unit
                get() = {
                    screenController.acceptInvite(it.inviteId)
                }
            // Like onAccept, this takes its values from the item passed at call time.
            override val onDetails: (InviteItem) -> Unit
                get() = { item ->
                    screenController.loadDetails(item.eventId, item.inviteId, item.senderName)
                }
        })
    }
}
