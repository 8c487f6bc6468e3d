package com.dranotix.presencesdk.transfer.inapp.details.di

import androidx.lifecycle.ViewModelProvider

import com.dranotix.presencesdk.network.TmxNetworkRequestQueue
import com.dranotix.presencesdk.transfer.inapp.acceptticket.data.AcceptTicketRepositoryImpl
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicket
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.repository.AcceptTicketRepository
import com.dranotix.presencesdk.transfer.inapp.acceptticket.remote.AcceptTicketApiImpl
import com.dranotix.presencesdk.transfer.inapp.common.cache.InvitesCacheImpl
import com.dranotix.presencesdk.transfer.inapp.common.data.cache.InvitesCache
import com.dranotix.presencesdk.transfer.inapp.details.TransferInAppDetailsActivity
import com.dranotix.presencesdk.transfer.inapp.details.data.remote.EventDetailsRemote
import com.dranotix.presencesdk.transfer.inapp.details.data.repository.EventDetailsRepositoryImpl
import com.dranotix.presencesdk.transfer.inapp.details.domain.repository.EventDetailsRepository
import com.dranotix.presencesdk.transfer.inapp.details.presentation.EventDetailsViewModel
import com.dranotix.presencesdk.transfer.inapp.details.presentation.EventDetailsViewModelProviderFactory
import com.dranotix.presencesdk.transfer.inapp.details.remote.EventDetailsApi
import com.dranotix.presencesdk.transfer.inapp.details.ui.EventDetailsScreen
import com.dranotix.presencesdk.transfer.inapp.details.ui.interactions.EventDetailsFlowActions
import com.dranotix.presencesdk.transfer.inapp.details.ui.interactions.EventDetailsFlowActionsImpl
import com.dranotix.presencesdk.transfer.inapp.details.ui.interactions.EventDetailsUIActions
import com.dranotix.presencesdk.transfer.inapp.details.ui.interactions.EventDetailsUIActionsImpl

/**
 * Helper [EventDetails Component] for the Injector to construct the Event details UI
 */
internal class EventDetailsDIFactory (

    activity: TransferInAppDetailsActivity,
    requestQueue: TmxNetworkRequestQueue
) {

    // Remote API
    val remote: EventDetailsRemote =
        EventDetailsApi(activity, requestQueue)

    // Invites cache to store the Invite Data
    val cache: InvitesCache = InvitesCacheImpl()

    // Event details Repository
    val repository: EventDetailsRepository =
        EventDetailsRepositoryImpl(remote)

    // UI Actions
    val uiActions: EventDetailsUIActions =
        EventDetailsUIActionsImpl(activity)

    // Flow actions
    private val flowActions: EventDetailsFlowActions =
        EventDetailsFlowActionsImpl(activity)

    // Accept Ticket Repository
    private val acceptTicketRepository: AcceptTicketRepository =
        AcceptTicketRepositoryImpl(AcceptTicketApiImpl(activity, requestQueue), cache)

    // Accept Ticket UseCase
    private val acceptTicketUseCase: AcceptTicket =
        AcceptTicket(acceptTicketRepository)

    // Subscribe Accept Ticket UseCase
    private val subscribeAcceptTicketUseCase: SubscribeAcceptTicket =
        SubscribeAcceptTicket(acceptTicketRepository)

    // View, backed by the view model from the activity's ViewModelProvider
    val screenController: EventDetailsScreen =
        EventDetailsScreen(
            activity,
            ViewModelProvider(activity, EventDetailsViewModelProviderFactory(
                acceptTicketUseCase,
                subscribeAcceptTicketUseCase
            )
            ).get(EventDetailsViewModel::class.java),
            uiActions,
            flowActions
        )

}
